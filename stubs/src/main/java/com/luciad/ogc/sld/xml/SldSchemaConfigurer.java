// Stand-in for the host toolkit's SLD style encoder configurer: feature type styles and online resources are
// written back as read, descriptions as their title and abstract.
package com.luciad.ogc.sld.xml;

import com.luciad.format.xml.bind.schema.DataObjectXml;
import com.luciad.format.xml.bind.schema.SchemaConfigurer;
import com.luciad.format.xml.bind.schema.SchemaEncoderContext;
import com.luciad.ogc.sld.b.U;
import com.luciad.ogc.sld.b.as;
import com.luciad.ogc.sld.model.Description;

import javax.xml.namespace.QName;

public class SldSchemaConfigurer implements SchemaConfigurer {

  @Override
  public void configureEncoder(SchemaEncoderContext aContext) {
    register(aContext, "FeatureTypeStyle", U.class);
    register(aContext, "OnlineResource", as.class);
    register(aContext, "Description", Description.class);
  }

  private static void register(SchemaEncoderContext aContext, String aLocalName, Class<?> aClass) {
    final QName name = new QName("http://www.opengis.net/sld", aLocalName);
    aContext.getMarshallerLibrary().registerMarshaller(name, aClass, (aObject, aWriter, aBindingContext) -> DataObjectXml.writeValue(aObject, name, aWriter));
  }
}
