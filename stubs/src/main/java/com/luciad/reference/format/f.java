// Stand-in for the host toolkit's CRS-namespace reference parser: CRS:84 (and CRS:83).
package com.luciad.reference.format;

import com.luciad.reference.TLcdGeodeticReference;
import com.luciad.view.XYWorldReference;

import java.text.ParseException;

public class f {
  public f() {
  }

  public XYWorldReference IW(String aCode) throws ParseException {
    String code = aCode == null ? "" : aCode.trim().toUpperCase();
    if (code.equals("CRS:84") || code.equals("CRS:83")) {
      return new TLcdGeodeticReference();
    }
    throw new ParseException("Unknown CRS code: " + aCode, 0);
  }
}
