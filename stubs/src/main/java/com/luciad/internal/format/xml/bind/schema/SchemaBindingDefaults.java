// Stand-in for the host toolkit's binding-defaults helper: marks the defaults as configured on binding settings.
package com.luciad.internal.format.xml.bind.schema;

import com.luciad.format.xml.bind.schema.SchemaBindingFactory;

public final class SchemaBindingDefaults {

  private SchemaBindingDefaults() {
  }

  public static void configure(SchemaBindingFactory aFactory, boolean aDefaults) {
    aFactory.setDefaults(aDefaults);
  }
}
