// Stand-in for the host toolkit's EPSG reference format (parses EPSG codes, see h).
package com.luciad.reference.format;

import com.luciad.view.XYWorldReference;

import java.text.ParseException;

public class EPSGReferenceFormat extends h {
  public XYWorldReference parseReference(String aCode) throws ParseException {
    return IW(aCode);
  }
}
