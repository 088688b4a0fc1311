// Stand-in for the host toolkit's UTM grid reference of a northern zone.
package com.luciad.reference;

import com.luciad.geodesy.GeodeticDatum;
import com.luciad.projection.TLcdTransverseMercator;

public class TLcdUTMGrid extends TLcdGridReference {
  public TLcdUTMGrid(int aZone) {
    super(new GeodeticDatum(), new TLcdTransverseMercator(-183 + 6 * aZone), 500000, 0, 0.9996, 1, 0);
  }
}
