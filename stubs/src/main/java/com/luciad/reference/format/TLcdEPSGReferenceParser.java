// Stand-in for the host toolkit's EPSG reference parser under its plain name; joins the short-named EPSG parser.
package com.luciad.reference.format;

import com.luciad.view.ILcdXYWorldReference;

import java.text.ParseException;

public class TLcdEPSGReferenceParser extends h {
  public ILcdXYWorldReference parseXYWorldReference(String aCode) throws ParseException {
    return IW(aCode);
  }
}
