/*
 * Public final view of the SLD elements. Reading any field first initializes SldElementHolder,
 * whose static block fills in the values copied here.
 */
package com.luciad.internal.wms.schema;

import com.luciad.format.xml.bind.schema.az;

public final class SldElements {

  public static final az DESCRIBE_LAYER = SldElementHolder.DESCRIBE_LAYER;
  public static final az GET_LEGEND_GRAPHIC = SldElementHolder.GET_LEGEND_GRAPHIC;
  public static final az USER_DEFINED_SYMBOLIZATION = SldElementHolder.USER_DEFINED_SYMBOLIZATION;

  private SldElements() {
  }
}
