// Stand-in for the host toolkit's schema binding settings (readable name; the short name as extends it).
package com.luciad.format.xml.bind.schema;

public class SchemaBindingFactory {

  private boolean fDefaults;

  /**
   * Marks the default bindings as configured (set by the binding-defaults helper).
   */
  public void setDefaults(boolean aDefaults) {
    fDefaults = aDefaults;
  }
}
