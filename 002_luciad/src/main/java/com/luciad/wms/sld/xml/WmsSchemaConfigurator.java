/*
 * Prepares a decoder schema for SLD documents. It adds the data models from bZ and E and the SLD
 * data model, maps the WMS namespace to the bundled capabilities_1_3_0.xsd, and registers a
 * CapabilitiesDecoder as the SldDocument binding for the root element. That decoder wraps the
 * generic data-object binding already present for the same element. The SLD namespace is set last.
 */
package com.luciad.wms.sld.xml;

import com.luciad.datamodel.ILcdDataObject;
import com.luciad.format.gml31.model.bZ;
import com.luciad.format.xml.bind.schema.aq;
import com.luciad.format.xml.bind.schema.c;
import com.luciad.format.xml.bind.schema.h;
import com.luciad.internal.format.xml.a_2;
import com.luciad.internal.ogc.filter.c.E;
import com.luciad.internal.ogc.sld.e.A;
import com.luciad.wms.sld.model.SldDocument;

/**
 * Configures a decoder schema with the data models and the unmarshaller for SLD documents.
 */
public class WmsSchemaConfigurator implements c {

  @Override
  public void configureDecoder(aq aSchema) {
    aSchema.k(bZ.getDataModel());
    aSchema.k(E.ecT());
    aSchema.bdH().lo().put("http://www.opengis.net/wms", a_2.Eb("net/opengis/wms/1.3.0/capabilities_1_3_0.xsd"));
    aSchema.k(com.luciad.internal.ogc.sld.datamodel.SldDataModel.getDataModel());

    // Fetched before the registration below so that the wrapper can delegate 1.1.0 documents to
    // this generic binding.
    h<ILcdDataObject> elementDecoder = aSchema.bdG().f(A.LgM.bdW(),
                                                                                                              ILcdDataObject.class);

    // Same element as the lookup above, but keyed by SldDocument.class, so callers asking for the
    // model class get the wrapper.
    aSchema.bdG().a(A.LgM.bdW(), SldDocument.class, new CapabilitiesDecoder(elementDecoder));

    aSchema.sY("http://www.opengis.net/sld");
  }

}
