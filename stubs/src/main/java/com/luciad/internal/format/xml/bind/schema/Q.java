// Stand-in for the host toolkit's binding-defaults helper under its short name.
package com.luciad.internal.format.xml.bind.schema;

import com.luciad.format.xml.bind.schema.as;

public final class Q {

  private Q() {
  }

  public static void b(as aFactory, boolean aDefaults) {
    SchemaBindingDefaults.configure(aFactory, aDefaults);
  }
}
