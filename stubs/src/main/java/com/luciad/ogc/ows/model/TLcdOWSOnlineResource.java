// Stand-in for the host toolkit's OWS online resource: an XLink href.
package com.luciad.ogc.ows.model;

public class TLcdOWSOnlineResource {
  private String fHref;

  public String getHref() {
    return fHref;
  }

  public void setHref(String aHref) {
    fHref = aHref;
  }
}
