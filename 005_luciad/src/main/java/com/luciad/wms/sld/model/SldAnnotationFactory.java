/*
 * Annotation factory for the SLD model: it passes a prefix and a schema location to its
 * superclass, and createHandler returns a new SldSchema on every call.
 */
package com.luciad.wms.sld.model;

import com.luciad.format.xml.bind.schema.SchemaAnnotationHandler;
import com.luciad.internal.format.xml.bind.schema.annotation.AbstractSchemaAnnotationFactory;

class SldAnnotationFactory extends AbstractSchemaAnnotationFactory {

  SldAnnotationFactory( String aPrefix, String aLocation ) {
    super( aPrefix, aLocation );
  }

  public SchemaAnnotationHandler createHandler() {
    return new com.luciad.internal.wms.sld.schema.SldSchema();
  }
}
