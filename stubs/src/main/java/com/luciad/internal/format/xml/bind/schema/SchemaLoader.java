// Stand-in for the host toolkit's schema loader: records the namespace; decoding here needs no schema.
package com.luciad.internal.format.xml.bind.schema;

import com.luciad.format.xml.bind.schema.SchemaConfiguration;

import org.xml.sax.ext.EntityResolver2;

public final class SchemaLoader {
  private SchemaLoader() {
  }

  public static void load(String aNamespace, String aLocation, EntityResolver2 aResolver, boolean aLenient, SchemaConfiguration aConfiguration) {
    aConfiguration.getProperties().put("schema:" + aNamespace, aLocation == null ? aNamespace : aLocation);
  }
}
