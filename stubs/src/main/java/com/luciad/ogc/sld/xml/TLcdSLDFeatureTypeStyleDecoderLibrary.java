// Stand-in for the host toolkit's feature type style decoder library: FeatureTypeStyle and OnlineResource elements of
// SLD 1.0 and SE 1.1 are read into TLcdSLDFeatureTypeStyle / TLcdSLDOnlineResource kept as read.
package com.luciad.ogc.sld.xml;

import com.luciad.format.xml.bind.schema.ILcdXMLSchemaBasedDecoderLibrary;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaBasedDecoder;
import com.luciad.ogc.sld.model.TLcdSLDFeatureTypeStyle;
import com.luciad.ogc.sld.model.TLcdSLDOnlineResource;

import javax.xml.namespace.QName;

public class TLcdSLDFeatureTypeStyleDecoderLibrary implements ILcdXMLSchemaBasedDecoderLibrary {
  @Override
  public void configureDecoder(TLcdXMLSchemaBasedDecoder aDecoder) {
    for (String ns : new String[]{"http://www.opengis.net/sld", "http://www.opengis.net/se"}) {
      aDecoder.registerNamespaceURI(ns);
      // Unlike the toolkit's library, which decodes a FeatureTypeStyle into rules, symbolizers and
      // filters, this one stores the raw DOM element, so those parts are never checked or turned
      // into objects.
      aDecoder.getUnmarshallerProvider().registerUnmarshaller(new QName(ns, "FeatureTypeStyle"), TLcdSLDFeatureTypeStyle.class,
                                                               (aReader, aContext) -> new TLcdSLDFeatureTypeStyle(TLcdXMLSchemaBasedDecoder.readElement(aReader)));
      aDecoder.getUnmarshallerProvider().registerUnmarshaller(new QName(ns, "OnlineResource"), TLcdSLDOnlineResource.class,
                                                               (aReader, aContext) -> new TLcdSLDOnlineResource(TLcdXMLSchemaBasedDecoder.readElement(aReader)));
    }
  }
}
