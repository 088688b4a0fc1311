/*
 * Builds an SldDocument from the StyledLayerDescriptor element within the node-handler reading
 * framework. processAttributes copies the version attribute onto the document before deferring to
 * the superclass. setValue then receives each decoded child and stores it by tag: the name
 * directly on the document, title and abstract on a description object, and both layer kinds in
 * one layer list.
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
import com.luciad.ogc.sld.b.R;
import com.luciad.util.AttributeSet;
import com.luciad.wms.sld.model.Layer;
import com.luciad.wms.sld.model.SldDocument;

/**
 * XMLComplexNodeHandler for the StyledLayerDescriptor element.
 */
@Deprecated
class StyledLayerDescriptorHandler extends XMLComplexNodeHandler {
  static ReaderHandlerFactory FACTORY = new StyledLayerDescriptorHandlerFactory();

  public StyledLayerDescriptorHandler(ReaderHandlerContext aInContext, ReadEndStrategy aInEndBuildStrategy, HandlerParent aInParent,
                                      XMLTag aInClosingTag, XMLTag[] aInOpeningTags) {
    super(aInContext, aInEndBuildStrategy, aInParent, aInClosingTag, aInOpeningTags);
  }

  @Override
  protected void processAttributes(XMLNode aInXMLNode, AttributeSet aInAttributes, XMLReadState aInContext) {
    XMLTag tag = aInXMLNode.getTag();
    // Only the StyledLayerDescriptor tag has its version copied; other nodes go straight to the
    // superclass.
    if (SldConstants.STYLED_LAYER_DESCRIPTOR.equals(tag)) {
      String version = (String) aInAttributes.getValue(SldConstants.VERSION);
      ((SldDocument) getBuiltObject(aInContext)).setVersion(version);
    }
    super.processAttributes(aInXMLNode, aInAttributes, aInContext);
  }

  @Override
  public void setValue(XMLNode aInCurrentNode, Object aInObject, XMLReadState aInContext) {
    SldDocument doc = (SldDocument) getBuiltObject(aInContext);
    XMLTag tag = aInCurrentNode.getTag();
    if (SldConstants.NAME.equals(tag)) {
      doc.setName((String) aInObject);
    } else if (SldConstants.TITLE.equals(tag)) {
      String title = (String) aInObject;
      // Title and abstract can arrive in either order. Whichever comes first creates the
      // description, and the other then updates that same object, so neither value is lost.
      R desc = doc.getDescription();
      if (desc != null) {
        desc.setTitle(title);
      } else {
        desc = new R();
        desc.setTitle(title);
        doc.setDescription(desc);
      }
    } else if (SldConstants.ABSTRACT.equals(tag)) {
      String abstrakt = (String) aInObject;
      R desc = doc.getDescription();
      if (desc != null) {
        desc.setAbstract(abstrakt);
      } else {
        desc = new R();
        desc.setAbstract(abstrakt);
        doc.setDescription(desc);
      }
    } else if (SldConstants.NAMED_LAYER.equals(tag) || SldConstants.USER_LAYER.equals(tag)) {
      // NamedLayer and UserLayer children go into the same list, in the order they are read.
      doc.addLayer((Layer) aInObject);
    } else {
      // Any other tag aborts with an IllegalArgumentException naming it.
      throw new IllegalArgumentException("Unexpected element " + tag);
    }
  }
}
