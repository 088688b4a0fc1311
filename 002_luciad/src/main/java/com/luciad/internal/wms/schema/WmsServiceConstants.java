/*
 * Holds the WMS service name as a compile-time string constant.
 */
package com.luciad.internal.wms.schema;

public final class WmsServiceConstants {

  public static final String SERVICE_NAME = "WMS";

  private WmsServiceConstants() {
  }

}
