// Stand-in for the host toolkit's filter decoder configurator: ogc:Filter elements are held as read.
package com.luciad.ogc.b.c;

import com.luciad.format.xml.bind.schema.DataObjectXml;
import com.luciad.format.xml.bind.schema.aq;
import com.luciad.ogc.b.b.i;

import javax.xml.namespace.QName;

public class c implements com.luciad.format.xml.bind.schema.c {

  @Override
  public void configureDecoder(aq aDecoderContext) {
    aDecoderContext.bdG().a(new QName("http://www.opengis.net/ogc", "Filter"), i.class,
                            DataObjectXml.valueBinder(i.class));
  }
}
