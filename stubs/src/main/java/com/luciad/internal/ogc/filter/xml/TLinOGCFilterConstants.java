// Stand-in for the host toolkit's OGC filter schema constants: the Filter element name.
package com.luciad.internal.ogc.filter.xml;

import javax.xml.namespace.QName;

public final class TLinOGCFilterConstants {

  public static final String OGC_NS = "http://www.opengis.net/ogc";

  private TLinOGCFilterConstants() {
  }

  public static final class OGC {
    private OGC() {
    }

    public static final class Name {
      public static final QName Filter = new QName(OGC_NS, "Filter", "ogc");

      private Name() {
      }
    }
  }
}
