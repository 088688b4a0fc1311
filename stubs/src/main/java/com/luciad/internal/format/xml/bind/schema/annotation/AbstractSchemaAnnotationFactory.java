// Stand-in for the host toolkit's schema annotation factory under the name AbstractSchemaAnnotationFactory (createHandler gives the binding provider).
package com.luciad.internal.format.xml.bind.schema.annotation;

import com.luciad.format.xml.bind.schema.SchemaAnnotationHandler;
import com.luciad.format.xml.bind.schema.SchemaBindingProvider;

public abstract class AbstractSchemaAnnotationFactory extends SchemaAnnotationFactory {

  protected AbstractSchemaAnnotationFactory(String aPrefix, String aSchemaLocation) {
    super(aPrefix, aSchemaLocation);
  }

  public abstract SchemaAnnotationHandler createHandler();

  @Override
  public SchemaBindingProvider createBindingProvider() {
    return createHandler();
  }
}
