package com.luciad.internal.wms.schema;

import com.luciad.format.xml.bind.schema.aC;

import java.util.HashSet;

/**
 * Public view of the WMS schema types held by SchemaTypes, copied when this class initializes.
 */
public final class WmsTypes {

  /**
   * Holds the same set object as SchemaTypes.allTypes, not a copy. final only blocks reassignment,
   * so additions through either name are seen by both.
   */
  public static final HashSet<aC> WMS_TYPES = SchemaTypes.allTypes;

  public static final aC FEATURE_LIST_URL_TYPE = SchemaTypes.featureListUrlType;
  public static final aC METADATA_URL_TYPE = SchemaTypes.metadataUrlType;
  public static final aC EX_GEOGRAPHIC_BOUNDING_BOX_TYPE = SchemaTypes.exGeographicBoundingBoxType;
  public static final aC TEXT_TYPE = SchemaTypes.textType;
  public static final aC KEYWORD_LIST_TYPE = SchemaTypes.keywordListType;
  public static final aC DATA_URL_TYPE = SchemaTypes.dataUrlType;
  public static final aC HTTP_TYPE = SchemaTypes.httpType;
  public static final aC KEYWORD_TYPE = SchemaTypes.keywordType;
  public static final aC CONTACT_INFORMATION_TYPE = SchemaTypes.contactInformationType;
  public static final aC CONTACT_ADDRESS_TYPE = SchemaTypes.contactAddressType;
  public static final aC SERVICE_TYPE = SchemaTypes.serviceType;
  public static final aC DIMENSION_TYPE = SchemaTypes.dimensionType;
  public static final aC LAYER_TYPE = SchemaTypes.layerType;
  /**
   * Shared by the east and west bound elements. BOUNDING_LATITUDE_TYPE is shared by north and
   * south.
   */
  public static final aC BOUNDING_LONGITUDE_TYPE = SchemaTypes.boundingLongitudeType;
  public static final aC BOUNDING_LATITUDE_TYPE = SchemaTypes.boundingLatitudeType;
  public static final aC ONLINE_RESOURCE_TYPE = SchemaTypes.onlineResourceType;
  public static final aC STYLE_SHEET_URL_TYPE = SchemaTypes.styleSheetUrlType;
  public static final aC STYLE_TYPE = SchemaTypes.styleType;
  public static final aC CAPABILITY_TYPE = SchemaTypes.capabilityType;
  public static final aC POST_TYPE = SchemaTypes.postType;
  public static final aC CONTACT_PERSON_PRIMARY_TYPE = SchemaTypes.contactPersonPrimaryType;
  /**
   * This is a type constant. WmsElements.DCP_TYPE is the element of the same name built with it.
   */
  public static final aC DCP_TYPE = SchemaTypes.dcpType;
  public static final aC WMS_CAPABILITIES_TYPE = SchemaTypes.wmsCapabilitiesType;
  public static final aC SERVICE_NAME_TYPE = SchemaTypes.serviceNameType;
  public static final aC IDENTIFIER_TYPE = SchemaTypes.identifierType;
  public static final aC EXCEPTION_TYPE = SchemaTypes.exceptionType;
  public static final aC ATTRIBUTION_TYPE = SchemaTypes.attributionType;
  public static final aC LOGO_URL_TYPE = SchemaTypes.logoUrlType;
  public static final aC REQUEST_TYPE = SchemaTypes.requestType;
  public static final aC AUTHORITY_URL_TYPE = SchemaTypes.authorityUrlType;
  public static final aC LEGEND_URL_TYPE = SchemaTypes.legendUrlType;
  public static final aC GET_TYPE = SchemaTypes.getType;
  public static final aC BOUNDING_BOX_TYPE = SchemaTypes.boundingBoxType;
  public static final aC STYLE_URL_TYPE = SchemaTypes.styleUrlType;

  private WmsTypes() {
  }

}
