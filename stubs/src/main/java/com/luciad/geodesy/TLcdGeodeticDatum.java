// Stand-in for the host toolkit's geodetic datum under its plain name; joins GeodeticDatum by subtyping.
package com.luciad.geodesy;

public class TLcdGeodeticDatum extends GeodeticDatum {
  public TLcdGeodeticDatum() {
  }
}
