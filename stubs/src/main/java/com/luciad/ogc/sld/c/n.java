// Stand-in for the host toolkit's legacy SLD schema types: the SLD 1.0 elements with boolean content; other simple
// elements hold text.
package com.luciad.ogc.sld.c;

import com.luciad.format.xml.K;

public class n {

  private static final K IS_DEFAULT = K.of("http://www.opengis.net/sld", "IsDefault");

  public Class<?> getSimpleType(K aName) {
    return IS_DEFAULT.equals(aName) ? Boolean.class : String.class;
  }
}
