/*
 * Public final constants for the WMS element objects, each a copy of the reference in the matching
 * WmsElementHolder field. The first read of any constant initializes this class. Its initializers
 * read the holder, so WmsElementHolder's static block and WmsElementInitializer run before any
 * value is copied. The constants are public while the holder and its fields are package-private.
 * After initialization the constants and the holder refer to the same az objects until a holder
 * field is reassigned.
 */
package com.luciad.internal.wms.schema;

import com.luciad.format.xml.bind.schema.az;

public final class WmsElements {

  /**
   * The first of these reads starts WmsElementHolder's initialization, which assigns the holder
   * fields before this value is copied.
   */
  public static final az MAX_HEIGHT = WmsElementHolder.MAX_HEIGHT;
  public static final az LOGO_URL = WmsElementHolder.LOGO_URL;
  public static final az KEYWORD_LIST = WmsElementHolder.KEYWORD_LIST;
  /**
   * SldElementInitializer reads EXTENDED_OPERATION and EXTENDED_CAPABILITIES, so building the SLD
   * elements also initializes this class.
   */
  public static final az EXTENDED_OPERATION = WmsElementHolder.EXTENDED_OPERATION;
  public static final az CONTACT_EMAIL = WmsElementHolder.CONTACT_EMAIL;
  public static final az CONTACT_INFORMATION = WmsElementHolder.CONTACT_INFORMATION;
  public static final az FORMAT = WmsElementHolder.FORMAT;
  /**
   * Only the west bound keeps the EX_GEOGRAPHIC_BOUNDING_BOX prefix. SOUTH_BOUND_LATITUDE,
   * EAST_BOUND_LONGITUDE and NORTH_BOUND_LATITUDE name the same kind of two-name element without
   * it.
   */
  public static final az EX_GEOGRAPHIC_BOUNDING_BOX_WEST = WmsElementHolder.EX_GEOGRAPHIC_BOUNDING_BOX_WEST;
  public static final az ONLINE_RESOURCE = WmsElementHolder.ONLINE_RESOURCE;
  public static final az MAX_SCALE_DENOMINATOR = WmsElementHolder.MAX_SCALE_DENOMINATOR;
  public static final az WMS_CAPABILITIES = WmsElementHolder.WMS_CAPABILITIES;
  public static final az CONTACT_ORGANIZATION = WmsElementHolder.CONTACT_ORGANIZATION;
  /**
   * ADDRESS_TYPE here is an element constant, not an aC type; the types are in WmsTypes.
   */
  public static final az ADDRESS_TYPE = WmsElementHolder.ADDRESS_TYPE;
  public static final az REQUEST = WmsElementHolder.REQUEST;
  public static final az TITLE = WmsElementHolder.TITLE;
  public static final az COUNTRY = WmsElementHolder.COUNTRY;
  public static final az CONTACT_FACSIMILE_TELEPHONE = WmsElementHolder.CONTACT_FACSIMILE_TELEPHONE;
  public static final az FEES = WmsElementHolder.FEES;
  public static final az EX_GEOGRAPHIC_BOUNDING_BOX = WmsElementHolder.EX_GEOGRAPHIC_BOUNDING_BOX;
  public static final az BOUNDING_BOX = WmsElementHolder.BOUNDING_BOX;
  public static final az STYLE_SHEET_URL = WmsElementHolder.STYLE_SHEET_URL;
  /**
   * NAME is the single-name element, while SERVICE_NAME_PATH is the Service-then-Name element with
   * its own type.
   */
  public static final az NAME = WmsElementHolder.NAME;
  public static final az SOUTH_BOUND_LATITUDE = WmsElementHolder.SOUTH_BOUND_LATITUDE;
  public static final az MAX_WIDTH = WmsElementHolder.MAX_WIDTH;
  public static final az IDENTIFIER = WmsElementHolder.IDENTIFIER;
  public static final az ABSTRACT = WmsElementHolder.ABSTRACT;
  public static final az LAYER = WmsElementHolder.LAYER;
  public static final az MIN_SCALE_DENOMINATOR = WmsElementHolder.MIN_SCALE_DENOMINATOR;
  public static final az FEATURE_LIST_URL = WmsElementHolder.FEATURE_LIST_URL;
  public static final az ADDRESS = WmsElementHolder.ADDRESS;
  public static final az STATE_OR_PROVINCE = WmsElementHolder.STATE_OR_PROVINCE;
  public static final az CONTACT_ADDRESS = WmsElementHolder.CONTACT_ADDRESS;
  public static final az ACCESS_CONSTRAINTS = WmsElementHolder.ACCESS_CONSTRAINTS;
  public static final az CONTACT_PERSON_PRIMARY = WmsElementHolder.CONTACT_PERSON_PRIMARY;
  public static final az GET_CAPABILITIES = WmsElementHolder.GET_CAPABILITIES;
  public static final az EXCEPTION = WmsElementHolder.EXCEPTION;
  public static final az DIMENSION = WmsElementHolder.DIMENSION;
  public static final az POST_CODE = WmsElementHolder.POST_CODE;
  public static final az EAST_BOUND_LONGITUDE = WmsElementHolder.EAST_BOUND_LONGITUDE;
  public static final az CAPABILITY = WmsElementHolder.CAPABILITY;
  public static final az HTTP = WmsElementHolder.HTTP;
  public static final az CONTACT_POSITION = WmsElementHolder.CONTACT_POSITION;
  public static final az STYLE = WmsElementHolder.STYLE;
  public static final az GET = WmsElementHolder.GET;
  public static final az GET_FEATURE_INFO = WmsElementHolder.GET_FEATURE_INFO;
  public static final az DATA_URL = WmsElementHolder.DATA_URL;
  public static final az AUTHORITY_URL = WmsElementHolder.AUTHORITY_URL;
  public static final az EXTENDED_CAPABILITIES = WmsElementHolder.EXTENDED_CAPABILITIES;
  public static final az KEYWORD = WmsElementHolder.KEYWORD;
  public static final az CITY = WmsElementHolder.CITY;
  public static final az GET_MAP = WmsElementHolder.GET_MAP;
  public static final az LEGEND_URL = WmsElementHolder.LEGEND_URL;
  public static final az POST = WmsElementHolder.POST;
  /**
   * An element constant; the type with the same name is in WmsTypes.
   */
  public static final az DCP_TYPE = WmsElementHolder.DCP_TYPE;
  public static final az SERVICE_NAME_PATH = WmsElementHolder.SERVICE_NAME_PATH;
  public static final az SERVICE = WmsElementHolder.SERVICE;
  public static final az METADATA_URL = WmsElementHolder.METADATA_URL;
  public static final az CRS = WmsElementHolder.CRS;
  public static final az STYLE_URL = WmsElementHolder.STYLE_URL;
  public static final az LAYER_LIMIT = WmsElementHolder.LAYER_LIMIT;
  public static final az ATTRIBUTION = WmsElementHolder.ATTRIBUTION;
  public static final az CONTACT_PERSON = WmsElementHolder.CONTACT_PERSON;
  public static final az NORTH_BOUND_LATITUDE = WmsElementHolder.NORTH_BOUND_LATITUDE;
  /**
   * Adding an element takes a field in WmsElementHolder, an assignment in WmsElementInitializer
   * and a constant here. A constant whose holder field is never assigned stays null.
   */
  public static final az CONTACT_VOICE_TELEPHONE = WmsElementHolder.CONTACT_VOICE_TELEPHONE;

  private WmsElements() {
  }
}
