// Stand-in for the host toolkit's OWS 1.0 schema constants: the BoundingBox type.
package com.luciad.internal.format.ows.xml;

import com.luciad.format.xml.bind.schema.TLcdXMLSchemaType;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaTypeIdentifier;

import javax.xml.namespace.QName;

public final class TLinOWSConstants {

  public static final String OWS_NS = "http://www.opengis.net/ows";

  private TLinOWSConstants() {
  }

  public static final class OWS {
    private OWS() {
    }

    public static final class Type {
      public static final TLcdXMLSchemaType BoundingBoxType = new TLcdXMLSchemaType(TLcdXMLSchemaTypeIdentifier.newGlobalTypeInstance(new QName(OWS_NS, "BoundingBoxType")), null);

      private Type() {
      }
    }
  }
}
