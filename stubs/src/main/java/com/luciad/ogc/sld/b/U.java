// Stand-in for the host toolkit's SLD feature type style under its short name (the host draws with it; here it is carried as a value).
package com.luciad.ogc.sld.b;

public class U extends com.luciad.ogc.sld.model.SldFeatureTypeStyle {

  private org.w3c.dom.Element fContent;

  /** The element this value was read from, written back as read. */
  public org.w3c.dom.Element getContent() {
    return fContent;
  }

  public void setContent(org.w3c.dom.Element aContent) {
    fContent = aContent;
  }
}
