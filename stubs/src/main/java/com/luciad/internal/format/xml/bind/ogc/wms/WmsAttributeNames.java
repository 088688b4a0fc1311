// Stand-in for the host toolkit's WMS attribute names.
package com.luciad.internal.format.xml.bind.ogc.wms;

import javax.xml.namespace.QName;

public final class WmsAttributeNames {
  public static final QName SQL = new QName("sql");
  public static final QName SRS = new QName("SRS");
  public static final QName LAT_LON_BOUNDING_BOX = new QName("LatLonBoundingBox");
  public static final QName MIN_SCALE = new QName("minScale");
  public static final QName MAX_SCALE = new QName("maxScale");
  public static final QName TITLE = new QName("title");

  private WmsAttributeNames() {
  }
}
