/*
 * Mutable, package-private storage for the WMS element objects, with one static field per element.
 * The first read of any field starts class initialization, and the static block then has
 * WmsElementInitializer assign every field. WmsElements copies these references into public final
 * constants. A read made while that block is still running sees null.
 */
package com.luciad.internal.wms.schema;

import com.luciad.format.xml.bind.schema.az;

class WmsElementHolder {

  /**
   * Assigning a new object to a field after WmsElements is initialized does not change
   * WmsElements, whose final fields keep the earlier reference.
   */
  static az MAX_HEIGHT;
  static az LOGO_URL;
  static az KEYWORD_LIST;
  static az EXTENDED_OPERATION;
  static az CONTACT_EMAIL;
  static az CONTACT_INFORMATION;
  static az FORMAT;
  static az EX_GEOGRAPHIC_BOUNDING_BOX_WEST;
  static az ONLINE_RESOURCE;
  static az MAX_SCALE_DENOMINATOR;
  static az WMS_CAPABILITIES;
  static az CONTACT_ORGANIZATION;
  static az ADDRESS_TYPE;
  static az REQUEST;
  static az TITLE;
  static az COUNTRY;
  static az CONTACT_FACSIMILE_TELEPHONE;
  static az FEES;
  static az EX_GEOGRAPHIC_BOUNDING_BOX;
  static az BOUNDING_BOX;
  static az STYLE_SHEET_URL;
  static az NAME;
  static az SOUTH_BOUND_LATITUDE;
  static az MAX_WIDTH;
  static az IDENTIFIER;
  static az ABSTRACT;
  static az LAYER;
  static az MIN_SCALE_DENOMINATOR;
  static az FEATURE_LIST_URL;
  static az ADDRESS;
  static az STATE_OR_PROVINCE;
  static az CONTACT_ADDRESS;
  static az ACCESS_CONSTRAINTS;
  static az CONTACT_PERSON_PRIMARY;
  static az GET_CAPABILITIES;
  static az EXCEPTION;
  static az DIMENSION;
  static az POST_CODE;
  static az EAST_BOUND_LONGITUDE;
  static az CAPABILITY;
  static az HTTP;
  static az CONTACT_POSITION;
  static az STYLE;
  static az GET;
  static az GET_FEATURE_INFO;
  static az DATA_URL;
  static az AUTHORITY_URL;
  static az EXTENDED_CAPABILITIES;
  static az KEYWORD;
  static az CITY;
  static az GET_MAP;
  static az LEGEND_URL;
  static az POST;
  static az DCP_TYPE;
  /**
   * Unlike SERVICE, this element is built from a two-name array, Service followed by Name.
   */
  static az SERVICE_NAME_PATH;
  static az SERVICE;
  static az METADATA_URL;
  static az CRS;
  static az STYLE_URL;
  static az LAYER_LIMIT;
  static az ATTRIBUTION;
  static az CONTACT_PERSON;
  static az NORTH_BOUND_LATITUDE;
  static az CONTACT_VOICE_TELEPHONE;

  // The fields are assigned by the initializer class.
  static {
    WmsElementInitializer.initialize();
  }

}
