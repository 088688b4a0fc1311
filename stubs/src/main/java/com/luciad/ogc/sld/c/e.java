// Stand-in for the host toolkit's SLD style decoder configurator: FeatureTypeStyle and OnlineResource elements
// are held as read.
package com.luciad.ogc.sld.c;

import com.luciad.format.xml.bind.schema.DataObjectXml;
import com.luciad.format.xml.bind.schema.aq;
import com.luciad.format.xml.bind.schema.c;
import com.luciad.ogc.sld.b.U;
import com.luciad.ogc.sld.b.as;

import javax.xml.namespace.QName;

public class e implements c {

  @Override
  public void configureDecoder(aq aDecoderContext) {
    aDecoderContext.bdG().a(new QName("http://www.opengis.net/sld", "FeatureTypeStyle"), U.class,
                            DataObjectXml.valueBinder(U.class));
    aDecoderContext.bdG().a(new QName("http://www.opengis.net/sld", "OnlineResource"), as.class,
                            DataObjectXml.valueBinder(as.class));
  }
}
