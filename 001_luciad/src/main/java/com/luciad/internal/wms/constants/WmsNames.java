/*
 * Aliases a set of WmsQNames element and attribute names for the WMS constants package; it holds
 * no state and cannot be instantiated.
 */
package com.luciad.internal.wms.constants;

import com.luciad.internal.wms.schema.WmsQNames;

import javax.xml.namespace.QName;

/**
 * WMS element and attribute names, as declared in {@link WmsQNames}.
 */
public final class WmsNames {
  public static final QName CURRENT = WmsQNames.CURRENT;
  public static final QName DEFAULT = WmsQNames.DEFAULT;
  public static final QName EXCEPTION = WmsQNames.EXCEPTION;
  public static final QName EXTENDED_CAPABILITIES = WmsQNames.EXTENDED_CAPABILITIES;
  public static final QName LAYER = WmsQNames.LAYER;
  public static final QName MULTIPLE_VALUES = WmsQNames.MULTIPLE_VALUES;
  /**
   * NAME refers to WmsQNames.NAME_ATTRIBUTE, not WmsQNames.NAME, so here it names the attribute
   * rather than the element.
   */
  public static final QName NAME = WmsQNames.NAME_ATTRIBUTE;
  public static final QName NEAREST_VALUE = WmsQNames.NEAREST_VALUE;
  public static final QName UNITS = WmsQNames.UNITS;
  public static final QName UNIT_SYMBOL = WmsQNames.UNIT_SYMBOL;
  public static final QName UPDATE_SEQUENCE = WmsQNames.UPDATE_SEQUENCE;
  public static final QName VERSION = WmsQNames.VERSION;

  private WmsNames() {
  }
}
