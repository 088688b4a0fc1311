// Stand-in for the host toolkit's OGC filter under its short name.
package com.luciad.ogc.b.b;

import com.luciad.ogc.filter.model.Filter;

public class i extends Filter {

  private org.w3c.dom.Element fContent;

  /** The element this value was read from, written back as read. */
  public org.w3c.dom.Element getContent() {
    return fContent;
  }

  public void setContent(org.w3c.dom.Element aContent) {
    fContent = aContent;
  }
}
