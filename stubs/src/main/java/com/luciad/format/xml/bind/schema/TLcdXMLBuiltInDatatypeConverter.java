// Stand-in for the host toolkit's XML Schema value converter: xsd:boolean parsing.
package com.luciad.format.xml.bind.schema;

public final class TLcdXMLBuiltInDatatypeConverter {

  private TLcdXMLBuiltInDatatypeConverter() {
  }

  /** xsd:boolean: "true"/"1" or "false"/"0", surrounding white space ignored. */
  public static boolean parseBoolean(String aValue) {
    String v = aValue.trim();
    if ("true".equals(v) || "1".equals(v)) {
      return true;
    }
    if ("false".equals(v) || "0".equals(v)) {
      return false;
    }
    throw new IllegalArgumentException("Not an xsd:boolean: " + aValue);
  }
}
