// Stand-in for the host toolkit's fallback reference format (WKT, see d).
package com.luciad.reference.format;

import com.luciad.view.XYWorldReference;

import java.text.ParseException;

public class FallbackReferenceFormat extends d {
  public XYWorldReference parseReference(String aCode) throws ParseException {
    return IW(aCode);
  }
}
