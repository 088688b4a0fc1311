/*
 * Holds the WMS namespace URI behind every namespaced name in WmsQNames.
 */
package com.luciad.internal.wms.schema;

public final class WmsConstants {

  public static final String WMS_NAMESPACE = "http://www.opengis.net/wms";

  private WmsConstants() {
  }
}
