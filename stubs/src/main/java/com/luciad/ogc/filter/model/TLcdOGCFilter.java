// Stand-in for the host toolkit's OGC filter: the host has a full filter model; here the ogc:Filter element is kept as
// read (a DOM element) and written back as it was. Joins the Filter stand-in by subtyping.
package com.luciad.ogc.filter.model;

import org.w3c.dom.Element;

public class TLcdOGCFilter extends Filter {

  private final Element fElement;

  public TLcdOGCFilter(Element aElement) {
    fElement = aElement;
  }

  public Element getElement() {
    return fElement;
  }
}
