package com.luciad.internal.ogc.sld.schema;

/**
 * Holds the SLD namespace URI, which SldQNames repeats literally.
 */
public final class SldNamespace {
  public static final String namespace = "http://www.opengis.net/sld";

  private SldNamespace() {

  }
}
