/*
 * Configures a decoder context for namespaced WMS 1.3.0 capabilities. It first puts schema
 * locations for the WMS and SLD namespace URIs into the map from aPB().mY(). It then registers
 * binders directly in the registry from aPA() under their full qualified names, and finally passes
 * both namespace URIs to qM. Unlike Wms111Configurator, it neither strips namespaces nor wraps
 * binders in TypedUnmarshaller, and GetMap is the only operation element it registers.
 */
package com.luciad.wms.client.model;

import com.luciad.format.xml.bind.schema.aK;
import com.luciad.format.xml.bind.schema.aq;
import com.luciad.format.xml.bind.schema.c;
import com.luciad.internal.format.xml.a;
import com.luciad.internal.ogc.h.b.b;
import com.luciad.internal.ogc.h.b.k;
import com.luciad.internal.wms.schema.WmsQNames;
import com.luciad.ogc.c.a.I;
import com.luciad.ogc.c.a.V;
import com.luciad.ogc.c.a.aa;
import com.luciad.ogc.c.a.ag;
import com.luciad.ogc.c.a.ah;
import com.luciad.ogc.c.a.ai;
import com.luciad.ogc.c.a.ao;

class Wms130Configurator implements c {
  @Override
  public void configureDecoder(aq aDecoderContext) {
    // An entry already present for the namespace is kept; only a missing one gets the bundled XSD
    // path resolved through a.yl.
    if (!aDecoderContext.aPB().mY().containsKey("http://www.opengis.net/wms")) {
      aDecoderContext.aPB().mY().put("http://www.opengis.net/wms",
              a.yl("net/opengis/wms/1.3.0/capabilities_1_3_0.xsd"));
    }
    if (!aDecoderContext.aPB().mY().containsKey("http://www.opengis.net/sld")) {
      aDecoderContext.aPB().mY().put("http://www.opengis.net/sld",
              a.yl("net/opengis/sld/1.1.0/sld_capabilities.xsd"));
    }

    registerElements(aDecoderContext, aDecoderContext.aPA());

    // qM is called for both namespaces only after every element is registered.
    aDecoderContext.qM("http://www.opengis.net/wms");
    aDecoderContext.qM("http://www.opengis.net/sld");
  }

  private void registerElements(aq aDecoderContext, aK aRegistry) {
    // Each binder is registered as is, keyed by the qualified-name constant, with no
    // TypedUnmarshaller wrapper.
    aRegistry.a(WmsQNames.WMS_CAPABILITIES, WmsCapability.class, new WmsCapabilityBinder(aDecoderContext));
    aRegistry.a(WmsQNames.CAPABILITY, CapabilityRoot.class, new CapabilityRootBinder(aDecoderContext));

    aRegistry.a(WmsQNames.REQUEST, ai.class, new RequestsBinder(aDecoderContext));
    aRegistry.a(WmsQNames.GET_MAP, ah.class, new OperationReader(aDecoderContext));

    // Raw casts pass the internal binders b and k where an h is expected.
    aRegistry.a(WmsQNames.DCP_TYPE, I.class, (com.luciad.format.xml.bind.schema.h) new b(aDecoderContext));
    aRegistry.a(WmsQNames.HTTP, V.class, (com.luciad.format.xml.bind.schema.h) new k(aDecoderContext));

    aRegistry.a(WmsQNames.ATTRIBUTION, ao.class, new ServiceBinder(aDecoderContext));
    aRegistry.a(WmsQNames.IDENTIFIER, ao.class, new ServiceBinder(aDecoderContext));

    aRegistry.a(WmsQNames.LAYER, WmsLayer2.class, new LayerBinder(aDecoderContext));

    // Eight URL-type elements share LegendUrlDecoder logic, each with its own instance.
    aRegistry.a(WmsQNames.LEGEND_URL, WMSMapRequest.class, new LegendUrlDecoder(aDecoderContext));
    aRegistry.a(WmsQNames.STYLE_SHEET_URL, WMSMapRequest.class, new LegendUrlDecoder(aDecoderContext));
    aRegistry.a(WmsQNames.STYLE_URL, WMSMapRequest.class, new LegendUrlDecoder(aDecoderContext));
    aRegistry.a(WmsQNames.METADATA_URL, WMSMapRequest.class, new LegendUrlDecoder(aDecoderContext));
    aRegistry.a(WmsQNames.DATA_URL, WMSMapRequest.class, new LegendUrlDecoder(aDecoderContext));
    aRegistry.a(WmsQNames.FEATURE_LIST_URL, WMSMapRequest.class, new LegendUrlDecoder(aDecoderContext));
    aRegistry.a(WmsQNames.AUTHORITY_URL, WMSMapRequest.class, new LegendUrlDecoder(aDecoderContext));
    aRegistry.a(WmsQNames.LOGO_URL, WMSMapRequest.class, new LegendUrlDecoder(aDecoderContext));
    aRegistry.a(WmsQNames.ONLINE_RESOURCE, ag.class, new OnlineResourceBinder(aDecoderContext));
    aRegistry.a(WmsQNames.STYLE, Style.class, new StyleDecoder(aDecoderContext));

    aRegistry.a(WmsQNames.DIMENSION, WmsLayer.class, new WmsLayerBinder(aDecoderContext));
    aRegistry.a(WmsQNames.SERVICE, LayerInfo.class, new ServiceDecoder(aDecoderContext));

    aRegistry.a(WmsQNames.KEYWORD_LIST, aa.class, new KeywordListBinder(aDecoderContext));

    // The longitude and latitude types are given to f.b with String.class, the same as in
    // Wms111Configurator.
    com.luciad.internal.ogc.m.f.b(aDecoderContext, WmsQNames.LONGITUDE_TYPE, String.class);
    com.luciad.internal.ogc.m.f.b(aDecoderContext, WmsQNames.LATITUDE_TYPE, String.class);
  }
}
