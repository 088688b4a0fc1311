// Stand-in for the host toolkit's XML simple value parsing: xs:boolean.
package com.luciad.format.xml.bind.schema;

public class XmlSchemaValues {

  /** Parses an xs:boolean lexical value ("true", "false", "1", "0", surrounding white space allowed). */
  public static Boolean parseBoolean(String aValue) {
    String v = aValue.trim();
    if ("true".equals(v) || "1".equals(v)) {
      return Boolean.TRUE;
    }
    if ("false".equals(v) || "0".equals(v)) {
      return Boolean.FALSE;
    }
    throw new IllegalArgumentException("Not an xs:boolean: " + aValue);
  }
}
