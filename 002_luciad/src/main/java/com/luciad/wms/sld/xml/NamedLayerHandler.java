/*
 * Reads the child elements of an SLD layer element into the UserLayer2 that the handler framework
 * is building. setValue receives each decoded child together with its node and routes it to the
 * matching setter by tag.
 */
package com.luciad.wms.sld.xml;

import com.luciad.format.xml.ReadEndStrategy;
import com.luciad.format.xml.XMLNode;
import com.luciad.format.xml.XMLReadState;
import com.luciad.format.xml.XMLTag;
import com.luciad.format.xml.handler.HandlerParent;
import com.luciad.format.xml.handler.ReaderHandlerContext;
import com.luciad.format.xml.handler.XMLComplexNodeHandler;
import com.luciad.internal.ogc.util.handler.ReaderHandlerFactory;
import com.luciad.wms.sld.model.DescriptorGroup;
import com.luciad.wms.sld.model.LayerStyleType;
import com.luciad.wms.sld.model.NamedLayerRef;
import com.luciad.wms.sld.model.UserLayer2;

/**
 * XMLNodeHandler for the Layer element.
 */
@Deprecated
class NamedLayerHandler extends XMLComplexNodeHandler {
  static ReaderHandlerFactory FACTORY = new LayerReaderFactory();

  public NamedLayerHandler(ReaderHandlerContext aInContext, ReadEndStrategy aInEndBuildStrategy, HandlerParent aInParent,
                           XMLTag aInClosingTag, XMLTag[] aInOpeningTags) {
    super(aInContext, aInEndBuildStrategy, aInParent, aInClosingTag, aInOpeningTags);
  }

  @Override
  public void setValue(XMLNode aInCurrentNode, Object aInObject, XMLReadState aInContext) {
    // The built object is taken to be a UserLayer2, and the cast throws ClassCastException
    // otherwise.
    UserLayer2 layer = (UserLayer2) getBuiltObject(aInContext);
    XMLTag tag = aInCurrentNode.getTag();
    if (SldConstants.NAME.equals(tag)) {
      layer.setName((String) aInObject);
    } else if (SldConstants.LAYER_FEATURE_CONSTRAINTS.equals(tag)) {
      layer.setFeatureConstraints((DescriptorGroup) aInObject);
    } else if (SldConstants.REMOTE_OWS.equals(tag)) {
      layer.setNamedLayerRef((NamedLayerRef) aInObject);
    } else if (SldConstants.USER_STYLE.equals(tag)) {
      // UserStyle children accumulate rather than replace each other: each one appends a style, so
      // several styles are kept in the order they are read.
      layer.addStyle((LayerStyleType) aInObject);
    } else {
      // Any tag not listed above aborts reading with an IllegalArgumentException that names the
      // tag.
      throw new IllegalArgumentException("Unexpected element " + tag);
    }
  }
}
