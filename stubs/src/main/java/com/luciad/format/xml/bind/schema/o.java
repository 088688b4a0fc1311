// Stand-in for the host toolkit's xs:boolean parser under its short name.
package com.luciad.format.xml.bind.schema;

public class o {

  public static Boolean ac(String aValue) {
    return XmlSchemaValues.parseBoolean(aValue);
  }
}
