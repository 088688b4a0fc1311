// Stand-in for the host toolkit's filter element names under a short name (Joo = ogc:Filter).
package com.luciad.internal.ogc.filter.c;

import javax.xml.namespace.QName;

public final class K {

  public static final QName Joo = new QName("http://www.opengis.net/ogc", "Filter");

  private K() {
  }
}
