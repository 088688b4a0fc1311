// Stand-in for the host toolkit's capabilities layer as read from attributes (SQL, SRS, lat/lon box, scales, title).
package com.luciad.ogc.client.common;

public class CapabilitiesLayer {
  private String sql;
  private String srs;
  private String latLonBoundingBox;
  private String minScale;
  private String maxScale;
  private String title;

  public void setSql(String aSql) {
    sql = aSql;
  }

  public void setSrs(String aSrs) {
    srs = aSrs;
  }

  public void setLatLonBoundingBox(String aBox) {
    latLonBoundingBox = aBox;
  }

  public void setMinScale(String aScale) {
    minScale = aScale;
  }

  public void setMaxScale(String aScale) {
    maxScale = aScale;
  }

  public void setTitle(String aTitle) {
    title = aTitle;
  }
}
