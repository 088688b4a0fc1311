package com.luciad.internal.ogc.sld.datamodel;

import com.luciad.format.xml.bind.schema.XmlSchemaBinding;
import com.luciad.internal.format.xml.bind.schema.annotation.SchemaBindingAnnotationFactory;

/**
 * Annotation factory that supplies the SLD schema binding.
 */
class Sld11SchemaFactory extends SchemaBindingAnnotationFactory {

  /**
   * namespacePrefix and schemaLocation go straight to the superclass.
   */
  Sld11SchemaFactory(String namespacePrefix, String schemaLocation) {
    super(namespacePrefix, schemaLocation);
  }

  @Override
  public XmlSchemaBinding createSchemaBinding() {
    return new com.luciad.internal.ogc.sld.schema.SldDataModel();
  }
}
