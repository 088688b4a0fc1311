// Stand-in for the host toolkit's SLD online resource under its short name.
package com.luciad.ogc.sld.b;

import com.luciad.ogc.sld.model.OnlineResource;

public class as extends OnlineResource {

  private org.w3c.dom.Element fContent;

  /** The element this value was read from, written back as read. */
  public org.w3c.dom.Element getContent() {
    return fContent;
  }

  public void setContent(org.w3c.dom.Element aContent) {
    fContent = aContent;
  }
}
