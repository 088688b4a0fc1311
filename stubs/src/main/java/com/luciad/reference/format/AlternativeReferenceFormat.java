// Stand-in for the host toolkit's alternative reference format (parses CRS-namespace codes, see f).
package com.luciad.reference.format;

import com.luciad.view.XYWorldReference;

import java.text.ParseException;

public class AlternativeReferenceFormat extends f {
  public XYWorldReference parseReference(String aCode) throws ParseException {
    return IW(aCode);
  }
}
