// Stand-in for the host toolkit's XLink constants: the qualified names of the XLink attributes.
package com.luciad.internal.format.xml.bind.xlink.xml;

import javax.xml.namespace.QName;

public final class TLinXLinkConstants {
  public static final String XLINK_NS = "http://www.w3.org/1999/xlink";

  private TLinXLinkConstants() {
  }

  public static final class XLink {
    private XLink() {
    }

    public static final class Name {
      private Name() {
      }

      public static final QName href = new QName(XLINK_NS, "href");
      public static final QName actuate = new QName(XLINK_NS, "actuate");
      public static final QName arcrole = new QName(XLINK_NS, "arcrole");
      public static final QName role = new QName(XLINK_NS, "role");
      public static final QName show = new QName(XLINK_NS, "show");
      public static final QName title = new QName(XLINK_NS, "title");
    }
  }
}
