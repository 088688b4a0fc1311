package com.luciad.wms.sld.xml;

import com.luciad.format.xml.XmlElementContent;
import com.luciad.format.xml.XmlElementHandler;
import com.luciad.format.xml.XmlName;
import com.luciad.format.xml.handler.ParentHandler;
import com.luciad.format.xml.handler.ParserState;
import com.luciad.internal.ogc.util.registry.ElementHandlerDescriptor;
import com.luciad.wms.sld.model.SldDocument;

/**
 * A Descriptor of StyledLayerDescriptorElement
 */
@Deprecated
class StyledLayerDescriptorElementDescriptor implements ElementHandlerDescriptor {

  /**
   * Creates the handler for the root StyledLayerDescriptor element.
   */
  public XmlElementHandler createElement(ParentHandler aParent, XmlElementContent aContent, ParserState aState, XmlName aElement, XmlName[] aNames) {
    return new StyledLayerDescriptorElement( aParent, aState, aElement, aNames );
  }

  public Class getElementClass() {
    return SldDocument.class;
  }

  /**
   * A null parent name marks this as the root element.
   */
  public XmlName getParentName() {
    return null;
  }

  public XmlName[] getNames() {
    return new XmlName[]{SldConstants.STYLED_LAYER_DESCRIPTOR};
  }
}
