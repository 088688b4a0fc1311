/*
 * Fills every WmsElementHolder field with a new az built from three arguments: a value from aA for
 * the element's QName in WmsQNames, a type, and null. Elements with their own structure take their
 * type from WmsTypes, and the rest share a few types from l. Most names go through aA.f with a
 * single QName, but five elements pass aA.a a two-QName array instead. The method runs from
 * WmsElementHolder's static block, and reading WmsTypes and WmsQNames here initializes those
 * classes if needed.
 */
package com.luciad.internal.wms.schema;

import com.luciad.format.xml.bind.schema.aA;
import com.luciad.format.xml.bind.schema.az;
import com.luciad.format.xml.bind.schema.l;

import javax.xml.namespace.QName;

class WmsElementInitializer {

  /**
   * No assignment reads another holder field. Each call builds new objects, so a second call would
   * replace every field with fresh instances that WmsElements' earlier copies do not see.
   */
  static void initialize() {
    // MAX_HEIGHT, MAX_WIDTH and LAYER_LIMIT all use l.lub.
    WmsElementHolder.MAX_HEIGHT = new az(aA.f(WmsQNames.MAX_HEIGHT), l.lub, null);
    WmsElementHolder.LOGO_URL = new az(aA.f(WmsQNames.LOGO_URL), WmsTypes.LOGO_URL_TYPE, null);
    WmsElementHolder.KEYWORD_LIST = new az(aA.f(WmsQNames.KEYWORD_LIST), WmsTypes.KEYWORD_LIST_TYPE, null);
    // EXTENDED_OPERATION uses WmsTypes.TEXT_TYPE, as do GET_CAPABILITIES, GET_MAP and
    // GET_FEATURE_INFO. SldElementInitializer passes this element as the third argument for its
    // DescribeLayer and GetLegendGraphic elements.
    WmsElementHolder.EXTENDED_OPERATION = new az(aA.f(WmsQNames.EXTENDED_OPERATION), WmsTypes.TEXT_TYPE, null);
    // The field name differs from its QName: CONTACT_EMAIL is built from
    // WmsQNames.CONTACT_EMAIL_ADDRESS, whose local part is ContactElectronicMailAddress. It shares
    // l.lty with TITLE, NAME, FORMAT, CRS and the other contact and address fields.
    WmsElementHolder.CONTACT_EMAIL = new az(aA.f(WmsQNames.CONTACT_EMAIL_ADDRESS), l.lty, null);
    WmsElementHolder.CONTACT_INFORMATION = new az(aA.f(WmsQNames.CONTACT_INFORMATION), WmsTypes.CONTACT_INFORMATION_TYPE, null);
    WmsElementHolder.FORMAT = new az(aA.f(WmsQNames.FORMAT), l.lty, null);
    // The four bound elements pass aA.a an array with EX_GEOGRAPHIC_BOUNDING_BOX first and the
    // bound's own QName second. West and east take BOUNDING_LONGITUDE_TYPE, and south and north
    // take BOUNDING_LATITUDE_TYPE. Only the west one has the box name in its field name.
    WmsElementHolder.EX_GEOGRAPHIC_BOUNDING_BOX_WEST = new az(aA.a(null, new QName[]{WmsQNames.EX_GEOGRAPHIC_BOUNDING_BOX, WmsQNames.WEST_BOUND_LONGITUDE}), WmsTypes.BOUNDING_LONGITUDE_TYPE, null);
    WmsElementHolder.ONLINE_RESOURCE = new az(aA.f(WmsQNames.ONLINE_RESOURCE), WmsTypes.ONLINE_RESOURCE_TYPE, null);
    // Shares l.ltD with MIN_SCALE_DENOMINATOR below.
    WmsElementHolder.MAX_SCALE_DENOMINATOR = new az(aA.f(WmsQNames.MAX_SCALE_DENOMINATOR), l.ltD, null);
    WmsElementHolder.WMS_CAPABILITIES = new az(aA.f(WmsQNames.WMS_CAPABILITIES), WmsTypes.WMS_CAPABILITIES_TYPE, null);
    WmsElementHolder.CONTACT_ORGANIZATION = new az(aA.f(WmsQNames.CONTACT_ORGANIZATION), l.lty, null);
    // ADDRESS_TYPE is an element built from the AddressType QName with l.lty, not a type object
    // from WmsTypes.
    WmsElementHolder.ADDRESS_TYPE = new az(aA.f(WmsQNames.ADDRESS_TYPE), l.lty, null);
    WmsElementHolder.REQUEST = new az(aA.f(WmsQNames.REQUEST), WmsTypes.REQUEST_TYPE, null);
    WmsElementHolder.TITLE = new az(aA.f(WmsQNames.TITLE), l.lty, null);
    WmsElementHolder.COUNTRY = new az(aA.f(WmsQNames.COUNTRY), l.lty, null);
    WmsElementHolder.CONTACT_FACSIMILE_TELEPHONE = new az(aA.f(WmsQNames.CONTACT_FACSIMILE_TELEPHONE), l.lty, null);
    WmsElementHolder.FEES = new az(aA.f(WmsQNames.FEES), l.lty, null);
    // The single-name element for the whole box, distinct from the four two-name bound elements.
    WmsElementHolder.EX_GEOGRAPHIC_BOUNDING_BOX = new az(aA.f(WmsQNames.EX_GEOGRAPHIC_BOUNDING_BOX), WmsTypes.EX_GEOGRAPHIC_BOUNDING_BOX_TYPE, null);
    WmsElementHolder.BOUNDING_BOX = new az(aA.f(WmsQNames.BOUNDING_BOX), WmsTypes.BOUNDING_BOX_TYPE, null);
    WmsElementHolder.STYLE_SHEET_URL = new az(aA.f(WmsQNames.STYLE_SHEET_URL), WmsTypes.STYLE_SHEET_URL_TYPE, null);
    WmsElementHolder.NAME = new az(aA.f(WmsQNames.NAME), l.lty, null);
    WmsElementHolder.SOUTH_BOUND_LATITUDE = new az(aA.a(null, new QName[]{WmsQNames.EX_GEOGRAPHIC_BOUNDING_BOX, WmsQNames.SOUTH_BOUND_LATITUDE}), WmsTypes.BOUNDING_LATITUDE_TYPE, null);
    WmsElementHolder.MAX_WIDTH = new az(aA.f(WmsQNames.MAX_WIDTH), l.lub, null);
    WmsElementHolder.IDENTIFIER = new az(aA.f(WmsQNames.IDENTIFIER), WmsTypes.IDENTIFIER_TYPE, null);
    WmsElementHolder.ABSTRACT = new az(aA.f(WmsQNames.ABSTRACT), l.lty, null);
    WmsElementHolder.LAYER = new az(aA.f(WmsQNames.LAYER), WmsTypes.LAYER_TYPE, null);
    WmsElementHolder.MIN_SCALE_DENOMINATOR = new az(aA.f(WmsQNames.MIN_SCALE_DENOMINATOR), l.ltD, null);
    WmsElementHolder.FEATURE_LIST_URL = new az(aA.f(WmsQNames.FEATURE_LIST_URL), WmsTypes.FEATURE_LIST_URL_TYPE, null);
    WmsElementHolder.ADDRESS = new az(aA.f(WmsQNames.ADDRESS), l.lty, null);
    WmsElementHolder.STATE_OR_PROVINCE = new az(aA.f(WmsQNames.STATE_OR_PROVINCE), l.lty, null);
    WmsElementHolder.CONTACT_ADDRESS = new az(aA.f(WmsQNames.CONTACT_ADDRESS), WmsTypes.CONTACT_ADDRESS_TYPE, null);
    WmsElementHolder.ACCESS_CONSTRAINTS = new az(aA.f(WmsQNames.ACCESS_CONSTRAINTS), l.lty, null);
    WmsElementHolder.CONTACT_PERSON_PRIMARY = new az(aA.f(WmsQNames.CONTACT_PERSON_PRIMARY), WmsTypes.CONTACT_PERSON_PRIMARY_TYPE, null);
    WmsElementHolder.GET_CAPABILITIES = new az(aA.f(WmsQNames.GET_CAPABILITIES), WmsTypes.TEXT_TYPE, null);
    WmsElementHolder.EXCEPTION = new az(aA.f(WmsQNames.EXCEPTION), WmsTypes.EXCEPTION_TYPE, null);
    WmsElementHolder.DIMENSION = new az(aA.f(WmsQNames.DIMENSION), WmsTypes.DIMENSION_TYPE, null);
    WmsElementHolder.POST_CODE = new az(aA.f(WmsQNames.POST_CODE), l.lty, null);
    WmsElementHolder.EAST_BOUND_LONGITUDE = new az(aA.a(null, new QName[]{WmsQNames.EX_GEOGRAPHIC_BOUNDING_BOX, WmsQNames.EAST_BOUND_LONGITUDE}), WmsTypes.BOUNDING_LONGITUDE_TYPE, null);
    WmsElementHolder.CAPABILITY = new az(aA.f(WmsQNames.CAPABILITY), WmsTypes.CAPABILITY_TYPE, null);
    WmsElementHolder.HTTP = new az(aA.f(WmsQNames.HTTP), WmsTypes.HTTP_TYPE, null);
    WmsElementHolder.CONTACT_POSITION = new az(aA.f(WmsQNames.CONTACT_POSITION), l.lty, null);
    WmsElementHolder.STYLE = new az(aA.f(WmsQNames.STYLE), WmsTypes.STYLE_TYPE, null);
    WmsElementHolder.GET = new az(aA.f(WmsQNames.GET), WmsTypes.GET_TYPE, null);
    WmsElementHolder.GET_FEATURE_INFO = new az(aA.f(WmsQNames.GET_FEATURE_INFO), WmsTypes.TEXT_TYPE, null);
    WmsElementHolder.DATA_URL = new az(aA.f(WmsQNames.DATA_URL), WmsTypes.DATA_URL_TYPE, null);
    WmsElementHolder.AUTHORITY_URL = new az(aA.f(WmsQNames.AUTHORITY_URL), WmsTypes.AUTHORITY_URL_TYPE, null);
    // EXTENDED_CAPABILITIES is the only element typed with l.lug. SldElementInitializer passes it
    // as the third argument for UserDefinedSymbolization.
    WmsElementHolder.EXTENDED_CAPABILITIES = new az(aA.f(WmsQNames.EXTENDED_CAPABILITIES), l.lug, null);
    WmsElementHolder.KEYWORD = new az(aA.f(WmsQNames.KEYWORD), WmsTypes.KEYWORD_TYPE, null);
    WmsElementHolder.CITY = new az(aA.f(WmsQNames.CITY), l.lty, null);
    WmsElementHolder.GET_MAP = new az(aA.f(WmsQNames.GET_MAP), WmsTypes.TEXT_TYPE, null);
    WmsElementHolder.LEGEND_URL = new az(aA.f(WmsQNames.LEGEND_URL), WmsTypes.LEGEND_URL_TYPE, null);
    WmsElementHolder.POST = new az(aA.f(WmsQNames.POST), WmsTypes.POST_TYPE, null);
    // The DCP_TYPE element and its type WmsTypes.DCP_TYPE share a name but are different fields of
    // different classes.
    WmsElementHolder.DCP_TYPE = new az(aA.f(WmsQNames.DCP_TYPE), WmsTypes.DCP_TYPE, null);
    // Passes aA.a the array Service then Name and uses SERVICE_NAME_TYPE, while the plain NAME
    // element uses l.lty.
    WmsElementHolder.SERVICE_NAME_PATH = new az(aA.a(null, new QName[]{WmsQNames.SERVICE, WmsQNames.NAME}), WmsTypes.SERVICE_NAME_TYPE, null);
    WmsElementHolder.SERVICE = new az(aA.f(WmsQNames.SERVICE), WmsTypes.SERVICE_TYPE, null);
    WmsElementHolder.METADATA_URL = new az(aA.f(WmsQNames.METADATA_URL), WmsTypes.METADATA_URL_TYPE, null);
    // Built from the namespaced WmsQNames.CRS, not the unqualified CRS_ATTRIBUTE.
    WmsElementHolder.CRS = new az(aA.f(WmsQNames.CRS), l.lty, null);
    WmsElementHolder.STYLE_URL = new az(aA.f(WmsQNames.STYLE_URL), WmsTypes.STYLE_URL_TYPE, null);
    WmsElementHolder.LAYER_LIMIT = new az(aA.f(WmsQNames.LAYER_LIMIT), l.lub, null);
    WmsElementHolder.ATTRIBUTION = new az(aA.f(WmsQNames.ATTRIBUTION), WmsTypes.ATTRIBUTION_TYPE, null);
    WmsElementHolder.CONTACT_PERSON = new az(aA.f(WmsQNames.CONTACT_PERSON), l.lty, null);
    WmsElementHolder.NORTH_BOUND_LATITUDE = new az(aA.a(null, new QName[]{WmsQNames.EX_GEOGRAPHIC_BOUNDING_BOX, WmsQNames.NORTH_BOUND_LATITUDE}), WmsTypes.BOUNDING_LATITUDE_TYPE, null);
    WmsElementHolder.CONTACT_VOICE_TELEPHONE = new az(aA.f(WmsQNames.CONTACT_VOICE_TELEPHONE), l.lty, null);
  }
}
