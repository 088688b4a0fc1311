// Stand-in for the host toolkit's WKT reference parser: no WKT is understood here, every text is refused.
package com.luciad.reference.format;

import com.luciad.view.XYWorldReference;

import java.text.ParseException;

public class d {
  public d() {
  }

  public XYWorldReference IW(String aText) throws ParseException {
    throw new ParseException("WKT references are not supported: " + aText, 0);
  }
}
