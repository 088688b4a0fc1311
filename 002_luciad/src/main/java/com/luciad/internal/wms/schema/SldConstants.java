/*
 * Holds the SLD namespace URI string, which SldQNames re-exports as its own constant.
 */
package com.luciad.internal.wms.schema;

public final class SldConstants {

  public static final String SLD_NAMESPACE = "http://www.opengis.net/sld";

  private SldConstants() {
  }
}
