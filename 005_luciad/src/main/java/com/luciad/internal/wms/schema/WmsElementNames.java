/*
 * Gives element schema code numbered aliases for WmsQNames constants. Each field holds the very
 * same QName object as the WmsQNames constant it is assigned from, so equals and == comparisons
 * against either one agree.
 */
package com.luciad.internal.wms.schema;

import javax.xml.namespace.QName;

/**
 * Names of the 34 WMS 1.3.0 capabilities elements whose element schemas SchemaInitializer builds. Entry 16 is
 * Name (it follows Service, entry 31, in the only two-name path), entries 24, 33 and 34 are the global named types
 * and entries 10, 15 and 29 the simple string-content elements; the order of the others follows WmsQNames' use in
 * SchemaTypeInitializer.
 */
final class WmsElementNames {

  /**
   * The number in each field's name is that field's entry number in the class comment, counted
   * from 1. A name moved to another field has to take its entry description with it.
   */
  static final QName ELEMENT_SCHEMA_1_QNAME = WmsQNames.FEATURE_LIST_URL;
  static final QName ELEMENT_SCHEMA_2_QNAME = WmsQNames.METADATA_URL;
  static final QName ELEMENT_SCHEMA_3_QNAME = WmsQNames.EX_GEOGRAPHIC_BOUNDING_BOX;
  static final QName ELEMENT_SCHEMA_4_QNAME = WmsQNames.KEYWORD_LIST;
  static final QName ELEMENT_SCHEMA_5_QNAME = WmsQNames.DATA_URL;
  static final QName ELEMENT_SCHEMA_6_QNAME = WmsQNames.HTTP;
  static final QName ELEMENT_SCHEMA_7_QNAME = WmsQNames.CONTACT_INFORMATION;
  static final QName ELEMENT_SCHEMA_8_QNAME = WmsQNames.CONTACT_ADDRESS;
  static final QName ELEMENT_SCHEMA_9_QNAME = WmsQNames.LAYER;
  static final QName ELEMENT_SCHEMA_10_QNAME = WmsQNames.KEYWORD;
  static final QName ELEMENT_SCHEMA_11_QNAME = WmsQNames.ONLINE_RESOURCE;
  static final QName ELEMENT_SCHEMA_12_QNAME = WmsQNames.STYLE_SHEET_URL;
  static final QName ELEMENT_SCHEMA_13_QNAME = WmsQNames.STYLE;
  static final QName ELEMENT_SCHEMA_14_QNAME = WmsQNames.CAPABILITY;
  static final QName ELEMENT_SCHEMA_15_QNAME = WmsQNames.DIMENSION;
  static final QName ELEMENT_SCHEMA_16_QNAME = WmsQNames.NAME;
  static final QName ELEMENT_SCHEMA_17_QNAME = WmsQNames.POST;
  static final QName ELEMENT_SCHEMA_18_QNAME = WmsQNames.CONTACT_PERSON_PRIMARY;
  static final QName ELEMENT_SCHEMA_19_QNAME = WmsQNames.DCP_TYPE;
  static final QName ELEMENT_SCHEMA_20_QNAME = WmsQNames.WMS_CAPABILITIES;
  static final QName ELEMENT_SCHEMA_21_QNAME = WmsQNames.EXCEPTION;
  static final QName ELEMENT_SCHEMA_22_QNAME = WmsQNames.ATTRIBUTION;
  static final QName ELEMENT_SCHEMA_23_QNAME = WmsQNames.LOGO_URL;
  static final QName ELEMENT_SCHEMA_24_QNAME = WmsQNames.OPERATION_TYPE;
  static final QName ELEMENT_SCHEMA_25_QNAME = WmsQNames.REQUEST;
  static final QName ELEMENT_SCHEMA_26_QNAME = WmsQNames.AUTHORITY_URL;
  static final QName ELEMENT_SCHEMA_27_QNAME = WmsQNames.LEGEND_URL;
  static final QName ELEMENT_SCHEMA_28_QNAME = WmsQNames.GET;
  static final QName ELEMENT_SCHEMA_29_QNAME = WmsQNames.IDENTIFIER;
  static final QName ELEMENT_SCHEMA_30_QNAME = WmsQNames.BOUNDING_BOX;
  static final QName ELEMENT_SCHEMA_31_QNAME = WmsQNames.SERVICE;
  static final QName ELEMENT_SCHEMA_32_QNAME = WmsQNames.STYLE_URL;
  static final QName ELEMENT_SCHEMA_33_QNAME = WmsQNames.LONGITUDE_TYPE;
  static final QName ELEMENT_SCHEMA_34_QNAME = WmsQNames.LATITUDE_TYPE;

  /**
   * The private constructor, together with the final class, means no instance or subclass can be
   * made, so the class only carries constants.
   */
  private WmsElementNames() {
  }
}
