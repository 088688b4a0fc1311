/*
 * Registers decoders for the elements of a namespace-less WMS 1.1.1 capabilities document in the
 * registry returned by aPz. Every registration goes through registerElement, which drops the
 * namespace from the element name and wraps the binder in a TypedUnmarshaller. Each call creates
 * its own binder instance, and all of them share the one decoder context. Compared with
 * Wms130Configurator, it also registers GetCapabilities, GetFeatureInfo, GetLegendGraphic,
 * GetStyles and DescribeLayer, and it uses WMT_MS_Capabilities as the root element.
 */
package com.luciad.wms.client.model;

import com.luciad.format.xml.bind.schema.aq;
import com.luciad.format.xml.bind.schema.aw;
import com.luciad.format.xml.bind.schema.c;
import com.luciad.internal.ogc.m.f;
import com.luciad.internal.wms.schema.SldQNames;
import com.luciad.internal.wms.schema.WmsQNames;
import com.luciad.ogc.c.a.I;
import com.luciad.ogc.c.a.V;
import com.luciad.ogc.c.a.aa;
import com.luciad.ogc.c.a.ag;
import com.luciad.ogc.c.a.ah;
import com.luciad.ogc.c.a.ai;
import com.luciad.ogc.c.a.ao;

import javax.xml.namespace.QName;

/**
 * Registers the unmarshallers needed to parse a capabilities document.
 */
class Wms111Configurator implements c {

  /**
   * Root element name, created without a namespace so it matches 1.1.1 documents directly.
   */
  private static final QName WMT_CAPABILITIES_NAME = new QName("WMT_MS_Capabilities");

  @Override
  public void configureDecoder(aq aDecoderContext) {
    registerElements(aDecoderContext, aDecoderContext.aPz());
  }

  private void registerElements(aq aDecoderContext, aw aRegistry) {
    registerElement(aRegistry, WMT_CAPABILITIES_NAME, WmsCapability.class, new WmsCapabilityBinder(aDecoderContext));
    registerElement(aRegistry, WmsQNames.CAPABILITY, CapabilityRoot.class, new CapabilityRootBinder(aDecoderContext));

    registerElement(aRegistry, WmsQNames.REQUEST, ai.class, new RequestsBinder(aDecoderContext));
    // All operation elements map to the same type ah, and each gets its own OperationReader.
    registerElement(aRegistry, WmsQNames.GET_CAPABILITIES, ah.class, new OperationReader(aDecoderContext));
    registerElement(aRegistry, WmsQNames.GET_MAP, ah.class, new OperationReader(aDecoderContext));
    registerElement(aRegistry, WmsQNames.GET_FEATURE_INFO, ah.class, new OperationReader(aDecoderContext));
    registerElement(aRegistry, SldQNames.GET_LEGEND_GRAPHIC, ah.class, new OperationReader(aDecoderContext));
    registerElement(aRegistry, new QName("GetStyles"), ah.class, new OperationReader(aDecoderContext));
    registerElement(aRegistry, SldQNames.DESCRIBE_LAYER, ah.class, new OperationReader(aDecoderContext));

    // Raw casts let the internal binders b and k be passed where an h is expected.
    registerElement(aRegistry, WmsQNames.DCP_TYPE, I.class,
            (com.luciad.format.xml.bind.schema.h) new com.luciad.internal.ogc.h.b.b(aDecoderContext));

    registerElement(aRegistry, WmsQNames.HTTP, V.class,
            (com.luciad.format.xml.bind.schema.h) new com.luciad.internal.ogc.h.b.k(aDecoderContext));

    registerElement(aRegistry, WmsQNames.ATTRIBUTION, ao.class, new ServiceBinder(aDecoderContext));
    registerElement(aRegistry, WmsQNames.IDENTIFIER, ao.class, new ServiceBinder(aDecoderContext));

    registerElement(aRegistry, WmsQNames.LAYER, WmsLayer2.class, new LayerBinder(aDecoderContext));
    // The same LegendUrlDecoder logic serves every URL-type element mapped to WMSMapRequest, with
    // a separate instance per element.
    registerElement(aRegistry, WmsQNames.METADATA_URL, WMSMapRequest.class, new LegendUrlDecoder(aDecoderContext));
    registerElement(aRegistry, WmsQNames.DATA_URL, WMSMapRequest.class, new LegendUrlDecoder(aDecoderContext));
    registerElement(aRegistry, WmsQNames.FEATURE_LIST_URL, WMSMapRequest.class, new LegendUrlDecoder(aDecoderContext));
    registerElement(aRegistry, WmsQNames.LEGEND_URL, WMSMapRequest.class, new LegendUrlDecoder(aDecoderContext));
    registerElement(aRegistry, WmsQNames.AUTHORITY_URL, WMSMapRequest.class, new LegendUrlDecoder(aDecoderContext));
    registerElement(aRegistry, WmsQNames.LOGO_URL, WMSMapRequest.class, new LegendUrlDecoder(aDecoderContext));
    registerElement(aRegistry, WmsQNames.STYLE_URL, WMSMapRequest.class, new LegendUrlDecoder(aDecoderContext));
    registerElement(aRegistry, WmsQNames.STYLE_SHEET_URL, WMSMapRequest.class, new LegendUrlDecoder(aDecoderContext));
    registerElement(aRegistry, WmsQNames.ONLINE_RESOURCE, ag.class, new OnlineResourceBinder(aDecoderContext));
    // Style elements go to StyleDecoder, whose own LegendURL reading does not go through the
    // LegendUrlDecoder registered above.
    registerElement(aRegistry, WmsQNames.STYLE, Style.class, new StyleDecoder(aDecoderContext));

    registerElement(aRegistry, WmsQNames.DIMENSION, WmsLayer.class, new WmsLayerBinder(aDecoderContext));

    registerElement(aRegistry, WmsQNames.SERVICE, LayerInfo.class, new ServiceDecoder(aDecoderContext));

    registerElement(aRegistry, WmsQNames.KEYWORD_LIST, aa.class, new KeywordListBinder(aDecoderContext));

    // The longitude and latitude types are given to f.b with String.class, after all element
    // registrations.
    f.b(aDecoderContext, WmsQNames.LONGITUDE_TYPE, String.class);
    f.b(aDecoderContext, WmsQNames.LATITUDE_TYPE, String.class);
  }

  /**
   * Only the local part of aName is kept, so a QName with a namespace and local part Layer is
   * registered as plain Layer. aCls is raw and is not checked against T.
   */
  private <T> void registerElement(aw aRegistry, QName aName, Class aCls, com.luciad.format.xml.bind.schema.h<T> aBinder) {
    aRegistry.a(new QName(aName.getLocalPart()), aCls, new TypedUnmarshaller<T>(aBinder));
  }

}
