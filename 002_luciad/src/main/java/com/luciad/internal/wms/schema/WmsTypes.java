/*
 * Public aliases for WMS type objects, each a reference read from a numbered SchemaTypes field.
 * Reading any field initializes SchemaTypes first, and WmsElementInitializer reads these constants
 * to type its elements. WMS_TYPES is the same set object as SchemaTypes.allTypes, not a copy.
 */
package com.luciad.internal.wms.schema;

import com.luciad.format.xml.bind.schema.aC;

import java.util.HashSet;

public final class WmsTypes {

  /**
   * Because both refer to the same HashSet, a change made through either reference shows in the
   * other. HashSet gives no ordering and no thread safety.
   */
  public static final HashSet<aC> WMS_TYPES = SchemaTypes.allTypes;

  /**
   * The pairing of names to numbered fields is set only here, so swapping two right-hand sides
   * would give elements the wrong type.
   */
  public static final aC FEATURE_LIST_URL_TYPE = SchemaTypes.schemaType01;
  public static final aC METADATA_URL_TYPE = SchemaTypes.schemaType02;
  public static final aC EX_GEOGRAPHIC_BOUNDING_BOX_TYPE = SchemaTypes.schemaType03;
  /**
   * Shared by EXTENDED_OPERATION, GET_CAPABILITIES, GET_MAP, GET_FEATURE_INFO and both SLD
   * operation elements.
   */
  public static final aC TEXT_TYPE = SchemaTypes.schemaType04;
  public static final aC KEYWORD_LIST_TYPE = SchemaTypes.schemaType05;
  public static final aC DATA_URL_TYPE = SchemaTypes.schemaType06;
  public static final aC HTTP_TYPE = SchemaTypes.schemaType07;
  public static final aC KEYWORD_TYPE = SchemaTypes.schemaType08;
  public static final aC CONTACT_INFORMATION_TYPE = SchemaTypes.schemaType09;
  public static final aC CONTACT_ADDRESS_TYPE = SchemaTypes.schemaType10;
  public static final aC SERVICE_TYPE = SchemaTypes.schemaType11;
  public static final aC DIMENSION_TYPE = SchemaTypes.schemaType12;
  public static final aC LAYER_TYPE = SchemaTypes.schemaType13;
  /**
   * Used by both the west and east bound elements; BOUNDING_LATITUDE_TYPE serves south and north.
   */
  public static final aC BOUNDING_LONGITUDE_TYPE = SchemaTypes.schemaType14;
  public static final aC BOUNDING_LATITUDE_TYPE = SchemaTypes.schemaType15;
  public static final aC ONLINE_RESOURCE_TYPE = SchemaTypes.schemaType16;
  public static final aC STYLE_SHEET_URL_TYPE = SchemaTypes.schemaType17;
  public static final aC STYLE_TYPE = SchemaTypes.schemaType18;
  public static final aC CAPABILITY_TYPE = SchemaTypes.schemaType19;
  public static final aC POST_TYPE = SchemaTypes.schemaType20;
  public static final aC CONTACT_PERSON_PRIMARY_TYPE = SchemaTypes.schemaType21;
  /**
   * A type here, while WmsElements.DCP_TYPE is the element that uses it.
   */
  public static final aC DCP_TYPE = SchemaTypes.schemaType22;
  public static final aC WMS_CAPABILITIES_TYPE = SchemaTypes.schemaType23;
  public static final aC SERVICE_NAME_TYPE = SchemaTypes.schemaType24;
  public static final aC IDENTIFIER_TYPE = SchemaTypes.schemaType25;
  public static final aC EXCEPTION_TYPE = SchemaTypes.schemaType26;
  public static final aC ATTRIBUTION_TYPE = SchemaTypes.schemaType27;
  public static final aC LOGO_URL_TYPE = SchemaTypes.schemaType28;
  public static final aC REQUEST_TYPE = SchemaTypes.schemaType29;
  public static final aC AUTHORITY_URL_TYPE = SchemaTypes.schemaType30;
  public static final aC LEGEND_URL_TYPE = SchemaTypes.schemaType31;
  public static final aC GET_TYPE = SchemaTypes.schemaType32;
  public static final aC BOUNDING_BOX_TYPE = SchemaTypes.schemaType33;
  public static final aC STYLE_URL_TYPE = SchemaTypes.schemaType34;

  private WmsTypes() {
  }

}
