/*
 * Schema annotation factory that returns the SLD schema binding provider.
 */
package com.luciad.internal.ogc.sld.datamodel;

import com.luciad.format.xml.bind.schema.SchemaBindingProvider;
import com.luciad.internal.format.xml.bind.schema.annotation.SchemaAnnotationFactory;

class SldSchemaAnnotationFactory extends SchemaAnnotationFactory {
  SldSchemaAnnotationFactory(String name, String resource) {
    super( name, resource );
  }

  @Override
  public SchemaBindingProvider createBindingProvider() {
    // Fully qualified because the simple name SldDataModel here would resolve to this package's
    // class.
    return new com.luciad.internal.ogc.sld.schema.SldDataModel();
  }
}
