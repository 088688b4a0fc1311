package com.luciad.wms.client.model;

import com.luciad.format.xml.bind.schema.aq;
import com.luciad.format.xml.bind.schema.aw;
import com.luciad.format.xml.bind.schema.c;
import com.luciad.internal.ogc.m.f;
import com.luciad.internal.wms.c.e;
import com.luciad.internal.wms.c.k;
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
   * Root element of a WMS 1.1.1 capabilities document. It has no namespace, so only the local name
   * is given.
   */
  private static final QName WMT_CAPABILITIES_NAME = new QName("WMT_MS_Capabilities");

  @Override
  public void configureDecoder(aq aDecoderContext) {
    registerElements(aDecoderContext, aDecoderContext.aPz());
  }

  private void registerElements(aq aDecoderContext, aw aRegistry) {
    registerElement(aRegistry, WMT_CAPABILITIES_NAME, WmsCapability.class, new WmsCapabilityBinder(aDecoderContext));
    registerElement(aRegistry, e.NvA, CapabilityRoot.class, new CapabilityRootBinder(aDecoderContext));

    registerElement(aRegistry, e.Nww, ai.class, new RequestsBinder(aDecoderContext));
    // Every operation name uses the same reader type, and each registration gets its own instance.
    registerElement(aRegistry, e.Nvw, ah.class, new OperationReader(aDecoderContext));
    registerElement(aRegistry, e.NwM, ah.class, new OperationReader(aDecoderContext));
    registerElement(aRegistry, e.Nvs, ah.class, new OperationReader(aDecoderContext));
    registerElement(aRegistry, k.NxU, ah.class, new OperationReader(aDecoderContext));
    // Built inline; registerElement keeps only the local part anyway.
    registerElement(aRegistry, new QName("GetStyles"), ah.class, new OperationReader(aDecoderContext));
    registerElement(aRegistry, k.NxN, ah.class, new OperationReader(aDecoderContext));

    // The cast lets these binders pass as the h type that registerElement takes.
    registerElement(aRegistry, e.NvW, I.class,
            (com.luciad.format.xml.bind.schema.h) new com.luciad.internal.ogc.h.b.b(aDecoderContext));

    registerElement(aRegistry, e.Nvu, V.class,
            (com.luciad.format.xml.bind.schema.h) new com.luciad.internal.ogc.h.b.k(aDecoderContext));

    registerElement(aRegistry, e.NwB, ao.class, new ServiceBinder(aDecoderContext));
    registerElement(aRegistry, e.Nvo, ao.class, new ServiceBinder(aDecoderContext));

    registerElement(aRegistry, e.Nwq, WmsLayer2.class, new LayerBinder(aDecoderContext));
    // Eight element names decode into WMSMapRequest through the same decoder.
    registerElement(aRegistry, e.Nwz, WMSMapRequest.class, new LegendUrlDecoder(aDecoderContext));
    registerElement(aRegistry, e.Nvk, WMSMapRequest.class, new LegendUrlDecoder(aDecoderContext));
    registerElement(aRegistry, e.NvS, WMSMapRequest.class, new LegendUrlDecoder(aDecoderContext));
    // Inside a Style, this element, and the two registered below it, are read by StyleDecoder's
    // own helper, not through this registration.
    registerElement(aRegistry, e.NwH, WMSMapRequest.class, new LegendUrlDecoder(aDecoderContext));
    registerElement(aRegistry, e.Nwc, WMSMapRequest.class, new LegendUrlDecoder(aDecoderContext));
    registerElement(aRegistry, e.NvV, WMSMapRequest.class, new LegendUrlDecoder(aDecoderContext));
    registerElement(aRegistry, e.Nwi, WMSMapRequest.class, new LegendUrlDecoder(aDecoderContext));
    registerElement(aRegistry, e.Nwf, WMSMapRequest.class, new LegendUrlDecoder(aDecoderContext));
    registerElement(aRegistry, e.Nvq, ag.class, new OnlineResourceBinder(aDecoderContext));
    registerElement(aRegistry, e.NwL, Style.class, new StyleDecoder(aDecoderContext));

    registerElement(aRegistry, e.Nwu, WmsLayer.class, new WmsLayerBinder(aDecoderContext));

    registerElement(aRegistry, e.Nwy, LayerInfo.class, new ServiceDecoder(aDecoderContext));

    registerElement(aRegistry, e.Nwb, aa.class, new KeywordListBinder(aDecoderContext));

    f.b(aDecoderContext, com.luciad.internal.wms.c.c.Nub, String.class);
    f.b(aDecoderContext, com.luciad.internal.wms.c.c.NuE, String.class);
  }

  private <T> void registerElement(aw aRegistry, QName aName, Class aCls, com.luciad.format.xml.bind.schema.h<T> aBinder) {
    // Only the local part is used as the key, so elements match whatever their namespace, and
    // names that differ only by namespace share one key. Each binder is wrapped in a
    // TypedUnmarshaller.
    aRegistry.a(new QName(aName.getLocalPart()), aCls, new TypedUnmarshaller<T>(aBinder));
  }

}
