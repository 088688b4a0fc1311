/*
 * Describes how an SldDocument maps to child elements for the handler-based writer. Indexes 0 to 2
 * are the name, title and abstract, and each index i from 3 up is layer i-3. The element name for
 * a layer depends on its class.
 */
package com.luciad.wms.sld.xml;

import com.luciad.format.xml.XmlContent;
import com.luciad.format.xml.XmlContext;
import com.luciad.format.xml.K;
import com.luciad.format.xml.handler.AbstractElementHandler;
import com.luciad.format.xml.handler.ParentHandler;
import com.luciad.format.xml.handler.ParserState;
import com.luciad.internal.ogc.util.registry.ElementHandlerDescriptor;
import com.luciad.ogc.sld.model.ServiceInfo;
import com.luciad.wms.sld.model.Layer;
import com.luciad.wms.sld.model.SldDocument;
import com.luciad.wms.sld.model.SwitchableStyle;

/**
 * Handler which expects an element of {@link SldDocument}
 */
@Deprecated
class StyledLayerDescriptorElement extends AbstractElementHandler {

  /**
   * SldParserFactory registers this descriptor so its registry can create this handler for
   * StyledLayerDescriptor elements.
   */
  public static ElementHandlerDescriptor DESCRIPTOR = new StyledLayerDescriptorElementDescriptor();

  public StyledLayerDescriptorElement(ParentHandler aParent, ParserState aState, K aElement, K[] aNames) {
    super( aParent, aState, aElement, aNames );
  }

  protected boolean isAlwaysPresent(XmlContext aContext, XmlContent aContent) {
    return true;
  }

  public int getChildCount(XmlContext aContext, XmlContent aContent) {
    SldDocument el = (SldDocument) aContent.getObject();
    // Three fixed children plus one per layer; a document with two layers reports 5.
    return 3 + el.getLayerCount();
  }

  public K getChildName(XmlContext aContext, XmlContent aContent, int aIndex) {
    SldDocument el = (SldDocument) aContent.getObject();
    switch (aIndex) {
    case 0:
      return SldConstants.NAME;
    case 1:
      return SldConstants.TITLE;
    case 2:
      return SldConstants.ABSTRACT;
    }

    // Index 4, for example, selects layer 1.
    Layer layer = el.getLayer(aIndex - 3);
    // Only SwitchableStyle yields NamedLayer. Every other layer, and a null one, yields UserLayer.
    if (layer instanceof SwitchableStyle) {
      // A NamedLayer.
      return SldConstants.NAMED_LAYER;
    } else {
      // A UserLayer.
      return SldConstants.USER_LAYER;
    }
  }

  protected Object getChildValue(XmlContext aContext, XmlContent aContent, int aIndex) {
    SldDocument el = (SldDocument) aContent.getObject();
    switch (aIndex) {
    case 0:
      return el.getName();
    case 1: {
      // A missing description makes both title and abstract null instead of failing.
      ServiceInfo description = el.getDescription();
      return description != null ? description.getTitle() : null;
    }
    case 2: {
      ServiceInfo description = el.getDescription();
      return description != null ? description.getAbstract() : null;
    }
    }
    // Indexes from 3 up return the layer itself, matching the names chosen in getChildName.
    return el.getLayer(aIndex - 3);
  }
}
