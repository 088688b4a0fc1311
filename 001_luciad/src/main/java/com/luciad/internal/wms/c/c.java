package com.luciad.internal.wms.c;

import com.luciad.internal.wms.schema.WmsQNames;

import javax.xml.namespace.QName;

/**
 * WMS schema type names, as declared in {@link WmsQNames}.
 */
public final class c {
  public static final QName Nub = WmsQNames.LONGITUDE_TYPE;
  public static final QName NuE = WmsQNames.LATITUDE_TYPE;
  public static final QName NuD = WmsQNames.OPERATION_TYPE;

  private c() {
  }
}
