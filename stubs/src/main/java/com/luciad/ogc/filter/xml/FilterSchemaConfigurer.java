// Stand-in for the host toolkit's filter encoder configurer: filters are written back as read.
package com.luciad.ogc.filter.xml;

import com.luciad.format.xml.bind.schema.DataObjectXml;
import com.luciad.format.xml.bind.schema.SchemaConfigurer;
import com.luciad.format.xml.bind.schema.SchemaEncoderContext;
import com.luciad.ogc.b.b.i;

import javax.xml.namespace.QName;

public class FilterSchemaConfigurer implements SchemaConfigurer {

  @Override
  public void configureEncoder(SchemaEncoderContext aContext) {
    final QName name = new QName("http://www.opengis.net/ogc", "Filter");
    aContext.getMarshallerLibrary().registerMarshaller(name, i.class, (aObject, aWriter, aBindingContext) -> DataObjectXml.writeValue(aObject, name, aWriter));
  }
}
