// Stand-in for the host toolkit's schema annotation factory under the name SchemaBindingAnnotationFactory.
package com.luciad.internal.format.xml.bind.schema.annotation;

import com.luciad.format.xml.bind.schema.SchemaBindingProvider;
import com.luciad.format.xml.bind.schema.XmlSchemaBinding;

public abstract class SchemaBindingAnnotationFactory extends SchemaAnnotationFactory {

  protected SchemaBindingAnnotationFactory(String aPrefix, String aSchemaLocation) {
    super(aPrefix, aSchemaLocation);
  }

  public abstract XmlSchemaBinding createSchemaBinding();

  @Override
  public SchemaBindingProvider createBindingProvider() {
    return createSchemaBinding();
  }
}
