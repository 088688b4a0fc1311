package com.luciad.internal.wms.c;

import com.luciad.internal.wms.schema.SldQNames;

import javax.xml.namespace.QName;

/**
 * The SLD operations a WMS may offer, as declared in {@link SldQNames}.
 */
public final class k {
  public static final QName NxU = SldQNames.GET_LEGEND_GRAPHIC;
  public static final QName NxN = SldQNames.DESCRIBE_LAYER;

  private k() {
  }
}
