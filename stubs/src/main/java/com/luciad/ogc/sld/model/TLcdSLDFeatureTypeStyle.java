// Stand-in for the host toolkit's feature type style: the host has a full SE model; here the FeatureTypeStyle element
// is kept as read (a DOM element) and written back as it was.
package com.luciad.ogc.sld.model;

import org.w3c.dom.Element;

public class TLcdSLDFeatureTypeStyle {

  private final Element fElement;

  public TLcdSLDFeatureTypeStyle(Element aElement) {
    fElement = aElement;
  }

  public Element getElement() {
    return fElement;
  }
}
