/*
 * Supplies the child layout of a UserLayer2 to the node-based writer. The writer asks for a child
 * count, then for the tag and value at each index, so getChildTag and getChildValue must agree on
 * one index scheme. Indices 0 to 2 are the name, the remote OWS reference and the feature
 * constraints, and every index from 3 up maps to one style.
 */
package com.luciad.wms.sld.xml;

import com.luciad.format.xml.WriteEndStrategy;
import com.luciad.format.xml.XMLNode;
import com.luciad.format.xml.XMLNodeHolder;
import com.luciad.format.xml.XMLTag;
import com.luciad.format.xml.handler.HandlerParent;
import com.luciad.format.xml.handler.WriterHandlerContext;
import com.luciad.format.xml.handler.XMLComplexNodeEncoder;
import com.luciad.internal.ogc.util.handler.WriterHandlerFactory;
import com.luciad.wms.sld.model.UserLayer2;

/**
 * Node encoder for the UserLayer element: writes its name, remote OWS, feature constraints and styles.
 */
@Deprecated
class NamedLayerNodeHandler extends XMLComplexNodeEncoder {
  public static WriterHandlerFactory FACTORY = new NamedLayerNodeHandlerFactory();

  public NamedLayerNodeHandler(WriterHandlerContext aInContext, WriteEndStrategy aInEndBuildStrategy, HandlerParent aInParent,
                               XMLTag aInClosingTag, XMLTag[] aInOpeningTags) {
    super(aInContext, aInParent, aInClosingTag, aInOpeningTags);
  }

  protected boolean isEncodable(XMLNode aInCurrentNode, XMLNodeHolder aInParentNodeHolder) {
    // Every layer is treated as encodable, whatever the node or holder.
    return true;
  }

  public int getChildCount(XMLNode aInCurrentNode, XMLNodeHolder aInParentNodeHolder) {
    // This is three fixed children plus one per style. For example, a layer with 2 styles reports
    // 5 children, indices 0 to 4.
    return 3 + ((UserLayer2) aInParentNodeHolder.getObject()).getStyleCount();
  }

  public XMLTag getChildTag(XMLNode aInCurrentNode, XMLNodeHolder aInParentNodeHolder, int aInChildPropertyIndex) {
    switch (aInChildPropertyIndex) {
      case 0:
        return SldConstants.NAME;
      case 1:
        return SldConstants.REMOTE_OWS;
      case 2:
        return SldConstants.LAYER_FEATURE_CONSTRAINTS;
      default:
        return SldConstants.USER_STYLE;
    }
  }

  protected Object getChildValue(XMLNode aInCurrentNode, XMLNodeHolder aInParentNodeHolder, int aInChildPropertyIndex) {
    UserLayer2 layer = (UserLayer2) aInParentNodeHolder.getObject();
    switch (aInChildPropertyIndex) {
      case 0:
        return layer.getName();
      case 1:
        return layer.getNamedLayerRef();
      case 2:
        return layer.getFeatureConstraints();
      default:
        // Style indices are offset by the three fixed children, so index 4 reads getStyle(1).
        return layer.getStyle(aInChildPropertyIndex - 3);
    }
  }
}
