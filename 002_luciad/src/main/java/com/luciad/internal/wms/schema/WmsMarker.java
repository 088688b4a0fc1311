/*
 * Empty final class; its private constructor allows no instances.
 */
package com.luciad.internal.wms.schema;

public final class WmsMarker {

  private WmsMarker() {
  }
}
