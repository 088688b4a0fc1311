// Stand-in for the host toolkit's schema configuration support: parsing here never loads schemas or DTDs.
package com.luciad.internal.format.xml.bind.schema;

import com.luciad.format.xml.bind.schema.SchemaConfiguration;

public final class SchemaConfigurationSupport {
  private SchemaConfigurationSupport() {
  }

  public static void configure(SchemaConfiguration aConfiguration, boolean aLenient) {
    aConfiguration.getProperties().put("lenient", aLenient);
  }
}
