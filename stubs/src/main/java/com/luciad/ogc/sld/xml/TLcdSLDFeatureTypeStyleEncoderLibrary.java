// Stand-in for the host toolkit's feature type style encoder library: TLcdSLDFeatureTypeStyle / TLcdSLDOnlineResource
// are written back as they were read; declares the se prefix.
package com.luciad.ogc.sld.xml;

import com.luciad.format.xml.bind.schema.ILcdXMLSchemaBasedEncoderLibrary;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaBasedEncoder;
import com.luciad.ogc.sld.model.TLcdSLDFeatureTypeStyle;
import com.luciad.ogc.sld.model.TLcdSLDOnlineResource;

import javax.xml.namespace.QName;

public class TLcdSLDFeatureTypeStyleEncoderLibrary implements ILcdXMLSchemaBasedEncoderLibrary {
  @Override
  public void configureEncoder(TLcdXMLSchemaBasedEncoder aEncoder) {
    aEncoder.registerNamespaceURI("http://www.opengis.net/se", "se", null);
    for (String ns : new String[]{"http://www.opengis.net/sld", "http://www.opengis.net/se"}) {
      // The kept DOM element is written back unchanged, where the toolkit's encoder writes its
      // style model out, so nothing changed on the object can change the output.
      aEncoder.getMarshallerProvider().registerMarshaller(new QName(ns, "FeatureTypeStyle"), TLcdSLDFeatureTypeStyle.class,
                                                          (aObject, aWriter, aContext) -> TLcdXMLSchemaBasedEncoder.writeElement(((TLcdSLDFeatureTypeStyle) aObject).getElement(), aWriter, aContext));
      aEncoder.getMarshallerProvider().registerMarshaller(new QName(ns, "OnlineResource"), TLcdSLDOnlineResource.class,
                                                          (aObject, aWriter, aContext) -> TLcdXMLSchemaBasedEncoder.writeElement(((TLcdSLDOnlineResource) aObject).getElement(), aWriter, aContext));
    }
  }
}
