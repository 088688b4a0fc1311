// Stand-in for the host toolkit's geodetic datum: WGS 84 only (a sphere of the WGS 84 semi-major axis for projections).
package com.luciad.geodesy;

public class GeodeticDatum {
  public GeodeticDatum() {
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof GeodeticDatum;
  }

  @Override
  public int hashCode() {
    return 4326;
  }
}
