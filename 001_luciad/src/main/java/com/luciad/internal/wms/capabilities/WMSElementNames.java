/*
 * Gives WMS layer element and attribute names as constants. All but one alias a WmsQNames field,
 * so layer-reading code and the schema share a single QName per name. The class holds only
 * constants and cannot be instantiated.
 */
package com.luciad.internal.wms.capabilities;

import com.luciad.internal.wms.schema.WmsQNames;

import javax.xml.namespace.QName;

/**
 * Names of the elements and attributes of a WMS layer, as declared in {@link WmsQNames}.
 */
public final class WMSElementNames {
  public static final QName ABSTRACT = WmsQNames.ABSTRACT;
  public static final QName AUTHORITY = WmsQNames.AUTHORITY;
  public static final QName AUTHORITY_URL = WmsQNames.AUTHORITY_URL;
  public static final QName BOUNDING_BOX = WmsQNames.BOUNDING_BOX;
  public static final QName CASCADED = WmsQNames.CASCADED;
  public static final QName CRS = WmsQNames.CRS;
  public static final QName CRS_ATTRIBUTE = WmsQNames.CRS_ATTRIBUTE;
  public static final QName DATA_URL = WmsQNames.DATA_URL;
  public static final QName DEFAULT = WmsQNames.DEFAULT;
  public static final QName DIMENSION = WmsQNames.DIMENSION;
  /**
   * DRAW_ORDER is the only name not taken from WmsQNames. The one-argument QName constructor
   * leaves the namespace URI empty, so this name matches only an unqualified item.
   */
  public static final QName DRAW_ORDER = new QName("drawOrder");
  public static final QName EX_GEOGRAPHIC_BOUNDING_BOX = WmsQNames.EX_GEOGRAPHIC_BOUNDING_BOX;
  public static final QName FEATURE_LIST_URL = WmsQNames.FEATURE_LIST_URL;
  public static final QName FIXED_HEIGHT = WmsQNames.FIXED_HEIGHT;
  public static final QName FIXED_WIDTH = WmsQNames.FIXED_WIDTH;
  public static final QName IDENTIFIER = WmsQNames.IDENTIFIER;
  /**
   * The optional element a layer reader skips: Attribution.
   */
  public static final QName IGNORED_ELEMENT = WmsQNames.ATTRIBUTION;
  public static final QName KEYWORD = WmsQNames.KEYWORD;
  public static final QName KEYWORD_LIST = WmsQNames.KEYWORD_LIST;
  /**
   * LAYER also appears in WmsNames, and both alias WmsQNames.LAYER, so the two constants are the
   * same object.
   */
  public static final QName LAYER = WmsQNames.LAYER;
  public static final QName LEGEND_URL = WmsQNames.LEGEND_URL;
  /**
   * These constant names drop the underscore (MAXX) while their WmsQNames sources keep it (MAX_X).
   * MINX and MINY follow the same pattern.
   */
  public static final QName MAXX = WmsQNames.MAX_X;
  public static final QName MAXY = WmsQNames.MAX_Y;
  /**
   * MAX_SCALE and MIN_SCALE alias the scale-denominator names, so the values read under them are
   * denominators, not scales.
   */
  public static final QName MAX_SCALE = WmsQNames.MAX_SCALE_DENOMINATOR;
  public static final QName METADATA_URL = WmsQNames.METADATA_URL;
  public static final QName MINX = WmsQNames.MIN_X;
  public static final QName MINY = WmsQNames.MIN_Y;
  public static final QName MIN_SCALE = WmsQNames.MIN_SCALE_DENOMINATOR;
  /**
   * NAME aliases WmsQNames.NAME, whereas WmsNames.NAME aliases WmsQNames.NAME_ATTRIBUTE. The two
   * NAME constants therefore refer to different WmsQNames fields and must not be swapped.
   */
  public static final QName NAME = WmsQNames.NAME;
  public static final QName NAME_ATTRIBUTE = WmsQNames.NAME_ATTRIBUTE;
  public static final QName NEAREST_VALUE = WmsQNames.NEAREST_VALUE;
  public static final QName OPAQUE = WmsQNames.OPAQUE;
  public static final QName QUERYABLE = WmsQNames.QUERYABLE;
  public static final QName STYLE = WmsQNames.STYLE;
  public static final QName TITLE = WmsQNames.TITLE;

  private WMSElementNames() {
  }
}
