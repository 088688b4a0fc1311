/*
 * Qualified names for the WMS schema. Names built with NAMESPACE_URI carry the WMS namespace, and
 * most of them name the elements that WmsElementInitializer passes to aA. Names built from a local
 * part alone have an empty namespace URI. QName equality compares the namespace URI and local part
 * and ignores the prefix, so a namespaced name never equals an unqualified one with the same local
 * part. The fields are created once during class initialization and shared as immutable QName
 * constants.
 */
package com.luciad.internal.wms.schema;

import javax.xml.namespace.QName;

public final class WmsQNames {

  /**
   * Copies WmsConstants.WMS_NAMESPACE, a compile-time constant, so its value is inlined into
   * classes that read it and a change there needs them recompiled.
   */
  public static final String NAMESPACE_URI = WmsConstants.WMS_NAMESPACE;

  /**
   * The fields follow no grouping, so search by name. A new name needs NAMESPACE_URI for a
   * namespaced element or a single argument for an unqualified name.
   */
  public static final QName POST_CODE = new QName(NAMESPACE_URI, "PostCode");
  public static final QName METADATA_URL = new QName(NAMESPACE_URI, "MetadataURL");
  public static final QName OPERATION_TYPE = new QName(NAMESPACE_URI, "OperationType");
  public static final QName COUNTRY = new QName(NAMESPACE_URI, "Country");
  /**
   * Bound names use lower-case local parts such as southBoundLatitude. QName matching is
   * case-sensitive, so SouthBoundLatitude would not match.
   */
  public static final QName SOUTH_BOUND_LATITUDE = new QName(NAMESPACE_URI, "southBoundLatitude");
  public static final QName GET = new QName(NAMESPACE_URI, "Get");
  /**
   * Names like this one have only a local part, so their namespace URI is empty.
   * WmsElementInitializer builds its elements only from namespaced names.
   */
  public static final QName TYPE = new QName("type");
  public static final QName ONLINE_RESOURCE = new QName(NAMESPACE_URI, "OnlineResource");
  public static final QName FIXED_HEIGHT = new QName("fixedHeight");
  public static final QName GET_FEATURE_INFO = new QName(NAMESPACE_URI, "GetFeatureInfo");
  public static final QName ATTRIBUTION = new QName(NAMESPACE_URI, "Attribution");
  public static final QName HTTP = new QName(NAMESPACE_URI, "HTTP");
  public static final QName CITY = new QName(NAMESPACE_URI, "City");
  public static final QName GET_MAP = new QName(NAMESPACE_URI, "GetMap");
  public static final QName CONTACT_POSITION = new QName(NAMESPACE_URI, "ContactPosition");
  public static final QName STATE_OR_PROVINCE = new QName(NAMESPACE_URI, "StateOrProvince");
  public static final QName UNIT_SYMBOL = new QName("unitSymbol");
  public static final QName CAPABILITY = new QName(NAMESPACE_URI, "Capability");
  public static final QName CONTACT_ADDRESS = new QName(NAMESPACE_URI, "ContactAddress");
  public static final QName CASCADED = new QName("cascaded");
  public static final QName WMS_CAPABILITIES = new QName(NAMESPACE_URI, "WMS_Capabilities");
  public static final QName ACCESS_CONSTRAINTS = new QName(NAMESPACE_URI, "AccessConstraints");
  public static final QName HEIGHT = new QName("height");
  /**
   * EXTENDED_CAPABILITIES and EXTENDED_OPERATION have local parts beginning with an underscore.
   * The element objects built from them become the third argument of the SLD element objects.
   */
  public static final QName EXTENDED_CAPABILITIES = new QName(NAMESPACE_URI, "_ExtendedCapabilities");
  public static final QName MAX_Y = new QName("maxy");
  public static final QName MAX_X = new QName("maxx");
  public static final QName CONTACT_ORGANIZATION = new QName(NAMESPACE_URI, "ContactOrganization");
  public static final QName CONTACT_FACSIMILE_TELEPHONE = new QName(NAMESPACE_URI, "ContactFacsimileTelephone");
  public static final QName IDENTIFIER = new QName(NAMESPACE_URI, "Identifier");
  public static final QName VERSION = new QName("version");
  public static final QName CONTACT_PERSON = new QName(NAMESPACE_URI, "ContactPerson");
  public static final QName NAME = new QName(NAMESPACE_URI, "Name");
  public static final QName CONTACT_PERSON_PRIMARY = new QName(NAMESPACE_URI, "ContactPersonPrimary");
  public static final QName EAST_BOUND_LONGITUDE = new QName(NAMESPACE_URI, "eastBoundLongitude");
  public static final QName AUTHORITY = new QName("authority");
  public static final QName LOGO_URL = new QName(NAMESPACE_URI, "LogoURL");
  /**
   * NAME (Name, namespaced) and NAME_ATTRIBUTE (name, no namespace) differ in both case and
   * namespace, so QName.equals is false between them.
   */
  public static final QName NAME_ATTRIBUTE = new QName("name");
  public static final QName ADDRESS = new QName(NAMESPACE_URI, "Address");
  public static final QName FEATURE_LIST_URL = new QName(NAMESPACE_URI, "FeatureListURL");
  public static final QName DCP_TYPE = new QName(NAMESPACE_URI, "DCPType");
  public static final QName MULTIPLE_VALUES = new QName("multipleValues");
  public static final QName ADDRESS_TYPE = new QName(NAMESPACE_URI, "AddressType");
  public static final QName MAX_HEIGHT = new QName(NAMESPACE_URI, "MaxHeight");
  /**
   * CRS_ATTRIBUTE and CRS share the local part CRS. CRS_ATTRIBUTE has an empty namespace URI while
   * CRS uses NAMESPACE_URI, so equals returns false, and only CRS builds the CRS element.
   */
  public static final QName CRS_ATTRIBUTE = new QName("CRS");
  public static final QName KEYWORD_LIST = new QName(NAMESPACE_URI, "KeywordList");
  public static final QName DATA_URL = new QName(NAMESPACE_URI, "DataURL");
  public static final QName NEAREST_VALUE = new QName("nearestValue");
  public static final QName EX_GEOGRAPHIC_BOUNDING_BOX = new QName(NAMESPACE_URI, "EX_GeographicBoundingBox");
  public static final QName STYLE_SHEET_URL = new QName(NAMESPACE_URI, "StyleSheetURL");
  public static final QName UNITS = new QName("units");
  public static final QName NORTH_BOUND_LATITUDE = new QName(NAMESPACE_URI, "northBoundLatitude");
  public static final QName STYLE_URL = new QName(NAMESPACE_URI, "StyleURL");
  public static final QName CONTACT_INFORMATION = new QName(NAMESPACE_URI, "ContactInformation");
  public static final QName EXTENDED_OPERATION = new QName(NAMESPACE_URI, "_ExtendedOperation");
  public static final QName EXCEPTION = new QName(NAMESPACE_URI, "Exception");
  /**
   * The name WmsElementInitializer uses for the CONTACT_EMAIL element, despite the different field
   * names.
   */
  public static final QName CONTACT_EMAIL_ADDRESS = new QName(NAMESPACE_URI, "ContactElectronicMailAddress");
  public static final QName FEES = new QName(NAMESPACE_URI, "Fees");
  public static final QName DEFAULT = new QName("default");
  public static final QName CURRENT = new QName("current");
  public static final QName LAYER = new QName(NAMESPACE_URI, "Layer");
  public static final QName WEST_BOUND_LONGITUDE = new QName(NAMESPACE_URI, "westBoundLongitude");
  public static final QName VOCABULARY = new QName("vocabulary");
  /**
   * MIN_X, MIN_Y, MAX_X, MAX_Y, RESX and RESY have lower-case, unqualified local parts. Matching
   * is case-sensitive, so a local part minX would not equal MIN_X.
   */
  public static final QName MIN_Y = new QName("miny");
  public static final QName DIMENSION = new QName(NAMESPACE_URI, "Dimension");
  public static final QName MIN_X = new QName("minx");
  public static final QName REQUEST = new QName(NAMESPACE_URI, "Request");
  public static final QName TITLE = new QName(NAMESPACE_URI, "Title");
  public static final QName SERVICE = new QName(NAMESPACE_URI, "Service");
  public static final QName AUTHORITY_URL = new QName(NAMESPACE_URI, "AuthorityURL");
  public static final QName ABSTRACT = new QName(NAMESPACE_URI, "Abstract");
  public static final QName POST = new QName(NAMESPACE_URI, "Post");
  public static final QName KEYWORD = new QName(NAMESPACE_URI, "Keyword");
  public static final QName CONTACT_VOICE_TELEPHONE = new QName(NAMESPACE_URI, "ContactVoiceTelephone");
  public static final QName LAYER_LIMIT = new QName(NAMESPACE_URI, "LayerLimit");
  public static final QName MIN_SCALE_DENOMINATOR = new QName(NAMESPACE_URI, "MinScaleDenominator");
  public static final QName NO_SUBSETS = new QName("noSubsets");
  public static final QName LEGEND_URL = new QName(NAMESPACE_URI, "LegendURL");
  public static final QName OPAQUE = new QName("opaque");
  public static final QName FIXED_WIDTH = new QName("fixedWidth");
  public static final QName UPDATE_SEQUENCE = new QName("updateSequence");
  public static final QName STYLE = new QName(NAMESPACE_URI, "Style");
  public static final QName GET_CAPABILITIES = new QName(NAMESPACE_URI, "GetCapabilities");
  /**
   * Names the single-name BoundingBox element. It is separate from EX_GEOGRAPHIC_BOUNDING_BOX,
   * whose bound names form two-name paths in WmsElementInitializer.
   */
  public static final QName BOUNDING_BOX = new QName(NAMESPACE_URI, "BoundingBox");
  public static final QName MAX_WIDTH = new QName(NAMESPACE_URI, "MaxWidth");
  public static final QName RESY = new QName("resy");
  public static final QName FORMAT = new QName(NAMESPACE_URI, "Format");
  public static final QName RESX = new QName("resx");
  public static final QName QUERYABLE = new QName("queryable");
  public static final QName LATITUDE_TYPE = new QName(NAMESPACE_URI, "latitudeType");
  public static final QName WIDTH = new QName("width");
  public static final QName MAX_SCALE_DENOMINATOR = new QName(NAMESPACE_URI, "MaxScaleDenominator");
  public static final QName LONGITUDE_TYPE = new QName(NAMESPACE_URI, "longitudeType");
  public static final QName CRS = new QName(NAMESPACE_URI, "CRS");

  private WmsQNames() {
  }
}
