// Stand-in for the host toolkit's CRS-namespace reference parser under its plain name; joins the short-named CRS parser.
package com.luciad.reference.format;

import com.luciad.view.ILcdXYWorldReference;

import java.text.ParseException;

public class TLcdCRSReferenceParser extends f {
  public ILcdXYWorldReference parseXYWorldReference(String aCode) throws ParseException {
    return IW(aCode);
  }
}
