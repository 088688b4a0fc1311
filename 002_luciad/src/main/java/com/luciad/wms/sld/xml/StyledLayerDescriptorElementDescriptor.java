/*
 * Tells the handler registry that StyledLayerDescriptor elements hold SldDocument objects and are
 * handled by StyledLayerDescriptorElement, with a null parent name.
 */
package com.luciad.wms.sld.xml;

import com.luciad.format.xml.XmlElementContent;
import com.luciad.format.xml.XmlElementHandler;
import com.luciad.format.xml.K;
import com.luciad.format.xml.handler.ParentHandler;
import com.luciad.format.xml.handler.ParserState;
import com.luciad.internal.ogc.util.registry.ElementHandlerDescriptor;
import com.luciad.wms.sld.model.SldDocument;

/**
 * A Descriptor of StyledLayerDescriptorElement
 */
@Deprecated
class StyledLayerDescriptorElementDescriptor implements ElementHandlerDescriptor {

  public XmlElementHandler createElement(ParentHandler aParent, XmlElementContent aContent, ParserState aState, K aElement, K[] aNames) {
    return new StyledLayerDescriptorElement( aParent, aState, aElement, aNames );
  }

  public Class getElementClass() {
    return SldDocument.class;
  }

  public K getParentName() {
    return null;
  }

  /**
   * A new array is built on each call, so a caller changing it leaves later calls unaffected.
   */
  public K[] getNames() {
    return new K[]{SldConstants.STYLED_LAYER_DESCRIPTOR};
  }
}
