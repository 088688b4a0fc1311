/*
 * Holds the SLD namespace URI, the same string as SldNames.sldNamespace.
 */
package com.luciad.internal.ogc.sld.definitions;

public final class SldNamespace {
  public static final String sldNamespaceUri = "http://www.opengis.net/sld";

  private SldNamespace() {
  }
}
