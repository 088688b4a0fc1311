// Stand-in for the host toolkit's OGC online resource: an xlink:href.
package com.luciad.ogc.c.a;

public class ag extends com.luciad.ogc.common.model.OGCCapabilities {
  private String href;

  public ag() {
  }

  public ag(String aHref) {
    href = aHref;
  }

  public void kI(String aHref) {
    href = aHref;
  }

  public String acI() {
    return href;
  }

  public String getHref() {
    return href;
  }
}
