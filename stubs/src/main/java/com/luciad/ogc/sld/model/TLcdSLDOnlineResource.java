// Stand-in for the host toolkit's online resource: the OnlineResource element kept as read (a DOM element); joins the
// OnlineResource stand-in by subtyping.
package com.luciad.ogc.sld.model;

import org.w3c.dom.Element;

public class TLcdSLDOnlineResource extends OnlineResource {

  private final Element fElement;

  public TLcdSLDOnlineResource(Element aElement) {
    fElement = aElement;
  }

  public Element getElement() {
    return fElement;
  }
}
