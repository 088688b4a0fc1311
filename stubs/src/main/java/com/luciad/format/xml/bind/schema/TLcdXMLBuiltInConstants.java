// Stand-in for the host toolkit's XML Schema built-in constants: the xsd simple types the files name.
package com.luciad.format.xml.bind.schema;

import javax.xml.namespace.QName;

public final class TLcdXMLBuiltInConstants {

  public static final String XSD_NS = "http://www.w3.org/2001/XMLSchema";

  private TLcdXMLBuiltInConstants() {
  }

  public static final class XSD {
    private XSD() {
    }

    public static final class Type {
      public static final TLcdXMLSchemaType anyType = type("anyType", null);
      /**
       * Every type here takes anyType as its direct base, unlike XML Schema, where simple types
       * derive from anySimpleType and positiveInteger from nonNegativeInteger.
       */
      public static final TLcdXMLSchemaType string = type("string", anyType);
      public static final TLcdXMLSchemaType double_ = type("double", anyType);
      public static final TLcdXMLSchemaType positiveInteger = type("positiveInteger", anyType);
      public static final TLcdXMLSchemaType boolean_ = type("boolean", anyType);
      public static final TLcdXMLSchemaType QName = type("QName", anyType);
      public static final TLcdXMLSchemaType dateTime = type("dateTime", anyType);

      private Type() {
      }

      private static TLcdXMLSchemaType type(String aName, TLcdXMLSchemaType aBase) {
        return new TLcdXMLSchemaType(TLcdXMLSchemaTypeIdentifier.newGlobalTypeInstance(new QName(XSD_NS, aName)), aBase);
      }
    }
  }
}
