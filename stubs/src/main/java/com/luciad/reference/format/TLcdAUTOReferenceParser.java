// Stand-in for the host toolkit's AUTO reference parser: automatic projections are not offered here, every code is refused.
package com.luciad.reference.format;

import com.luciad.view.ILcdXYWorldReference;

import java.text.ParseException;

public class TLcdAUTOReferenceParser {
  public ILcdXYWorldReference parseXYWorldReference(String aCode) throws ParseException {
    throw new ParseException("AUTO references are not supported: " + aCode, 0);
  }
}
