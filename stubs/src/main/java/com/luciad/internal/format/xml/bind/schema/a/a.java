// Stand-in for the host toolkit's schema annotation factory under its short name (lj creates the binding provider).
package com.luciad.internal.format.xml.bind.schema.a;

import com.luciad.format.xml.bind.schema.SchemaBindingProvider;
import com.luciad.format.xml.bind.schema.e;
import com.luciad.internal.format.xml.bind.schema.annotation.SchemaAnnotationFactory;

public abstract class a extends SchemaAnnotationFactory {

  protected a(String aPrefix, String aSchemaLocation) {
    super(aPrefix, aSchemaLocation);
  }

  public abstract e lj();

  @Override
  public SchemaBindingProvider createBindingProvider() {
    return lj();
  }
}
