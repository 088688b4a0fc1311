// Stand-in for the host toolkit's XML schema built-in simple types (xs:string, xs:double, ...).
package com.luciad.format.xml.bind.schema;

import javax.xml.XMLConstants;
import javax.xml.namespace.QName;

public final class BuiltInTypes {

  public static final SchemaType anyType = xsd("anyType", null);
  public static final SchemaType anySimpleType = xsd("anySimpleType", anyType);
  public static final SchemaType stringType = xsd("string", anySimpleType);
  public static final SchemaType doubleType = xsd("double", anySimpleType);
  /**
   * Here xs:integer gets anySimpleType as its base, whereas XML Schema derives integer from
   * decimal.
   */
  public static final SchemaType integerType = xsd("integer", anySimpleType);
  public static final SchemaType booleanType = xsd("boolean", anySimpleType);
  public static final SchemaType qNameType = xsd("QName", anySimpleType);
  public static final SchemaType dateTimeType = xsd("dateTime", anySimpleType);
  public static final SchemaType timeType = xsd("time", anySimpleType);

  private BuiltInTypes() {
  }

  private static SchemaType xsd(String aName, SchemaType aBase) {
    return new SchemaType(SchemaTypeId.named(new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, aName)), aBase);
  }
}
