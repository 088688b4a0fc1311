// Stand-in for the host toolkit's legacy type context: the simple types of the SLD schema types it is built on.
package com.luciad.format.xml.b;

import com.luciad.format.xml.K;

public class v implements i {

  private final com.luciad.ogc.sld.c.n fTypes;

  public v(com.luciad.ogc.sld.c.n aTypes) {
    fTypes = aTypes;
  }

  @Override
  public Class<?> getSimpleType(K aName) {
    return fTypes.getSimpleType(aName);
  }
}
