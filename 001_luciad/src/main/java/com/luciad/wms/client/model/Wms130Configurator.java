package com.luciad.wms.client.model;

import com.luciad.format.xml.bind.schema.aK;
import com.luciad.format.xml.bind.schema.aq;
import com.luciad.format.xml.bind.schema.c;
import com.luciad.internal.format.xml.a;
import com.luciad.internal.ogc.h.b.b;
import com.luciad.internal.ogc.h.b.k;
import com.luciad.internal.wms.c.f;
import com.luciad.ogc.c.a.I;
import com.luciad.ogc.c.a.V;
import com.luciad.ogc.c.a.aa;
import com.luciad.ogc.c.a.ag;
import com.luciad.ogc.c.a.ah;
import com.luciad.ogc.c.a.ai;
import com.luciad.ogc.c.a.ao;

/**
 * Registers the WMS 1.3.0 binders under the namespaced names from f, with schema lookups for the
 * WMS and SLD namespaces.
 */
class Wms130Configurator implements c {
  @Override
  public void configureDecoder(aq aDecoderContext) {
    // A schema already mapped for this namespace is kept; only a missing entry is filled in.
    if (!aDecoderContext.aPB().mY().containsKey("http://www.opengis.net/wms")) {
      aDecoderContext.aPB().mY().put("http://www.opengis.net/wms",
              a.yl("net/opengis/wms/1.3.0/capabilities_1_3_0.xsd"));
    }
    if (!aDecoderContext.aPB().mY().containsKey("http://www.opengis.net/sld")) {
      aDecoderContext.aPB().mY().put("http://www.opengis.net/sld",
              a.yl("net/opengis/sld/1.1.0/sld_capabilities.xsd"));
    }

    registerElements(aDecoderContext, aDecoderContext.aPA());

    aDecoderContext.qM("http://www.opengis.net/wms");
    aDecoderContext.qM("http://www.opengis.net/sld");
  }

  private void registerElements(aq aDecoderContext, aK aRegistry) {
    // Names are registered exactly as aPR returns them, without the local-part stripping done in
    // Wms111Configurator.
    aRegistry.a(f.Nxt.aPR(), WmsCapability.class, new WmsCapabilityBinder(aDecoderContext));
    aRegistry.a(f.Nxy.aPR(), CapabilityRoot.class, new CapabilityRootBinder(aDecoderContext));

    aRegistry.a(f.Nxp.aPR(), ai.class, new RequestsBinder(aDecoderContext));
    // Only one operation name is registered here, against six in the 1.1.1 setup.
    aRegistry.a(f.NxF.aPR(), ah.class, new OperationReader(aDecoderContext));

    // The cast lets these binders pass as the h type.
    aRegistry.a(f.Nxz.aPR(), I.class, (com.luciad.format.xml.bind.schema.h) new b(aDecoderContext));
    aRegistry.a(f.Nxk.aPR(), V.class, (com.luciad.format.xml.bind.schema.h) new k(aDecoderContext));

    aRegistry.a(f.NxC.aPR(), ao.class, new ServiceBinder(aDecoderContext));
    aRegistry.a(f.Nxc.aPR(), ao.class, new ServiceBinder(aDecoderContext));

    aRegistry.a(f.NxE.aPR(), WmsLayer2.class, new LayerBinder(aDecoderContext));

    // Eight names decode into WMSMapRequest through LegendUrlDecoder, as in the 1.1.1 setup.
    aRegistry.a(f.Nxm.aPR(), WMSMapRequest.class, new LegendUrlDecoder(aDecoderContext));
    aRegistry.a(f.Nxf.aPR(), WMSMapRequest.class, new LegendUrlDecoder(aDecoderContext));
    aRegistry.a(f.Nxq.aPR(), WMSMapRequest.class, new LegendUrlDecoder(aDecoderContext));
    aRegistry.a(f.Nxu.aPR(), WMSMapRequest.class, new LegendUrlDecoder(aDecoderContext));
    aRegistry.a(f.Nxa.aPR(), WMSMapRequest.class, new LegendUrlDecoder(aDecoderContext));
    aRegistry.a(f.Nxl.aPR(), WMSMapRequest.class, new LegendUrlDecoder(aDecoderContext));
    aRegistry.a(f.Nxr.aPR(), WMSMapRequest.class, new LegendUrlDecoder(aDecoderContext));
    aRegistry.a(f.Nxb.aPR(), WMSMapRequest.class, new LegendUrlDecoder(aDecoderContext));
    aRegistry.a(f.NwZ.aPR(), ag.class, new OnlineResourceBinder(aDecoderContext));
    aRegistry.a(f.Nxv.aPR(), Style.class, new StyleDecoder(aDecoderContext));

    aRegistry.a(f.NxB.aPR(), WmsLayer.class, new WmsLayerBinder(aDecoderContext));
    aRegistry.a(f.NxD.aPR(), LayerInfo.class, new ServiceDecoder(aDecoderContext));

    aRegistry.a(f.Nxd.aPR(), aa.class, new KeywordListBinder(aDecoderContext));

    // Same two string registrations as in the 1.1.1 setup.
    com.luciad.internal.ogc.m.f.b(aDecoderContext, com.luciad.internal.wms.c.c.Nub, String.class);
    com.luciad.internal.ogc.m.f.b(aDecoderContext, com.luciad.internal.wms.c.c.NuE, String.class);
  }
}
