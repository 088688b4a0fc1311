// Stand-in for the host toolkit's legacy SLD schema context: the SLD 1.0 schema types of the legacy writer.
package com.luciad.ogc.sld.xml;

import com.luciad.format.xml.K;

public class SldSchemaContext {

  private final com.luciad.ogc.sld.c.n fTypes = new com.luciad.ogc.sld.c.n();

  public Class<?> getSimpleType(K aName) {
    return fTypes.getSimpleType(aName);
  }
}
