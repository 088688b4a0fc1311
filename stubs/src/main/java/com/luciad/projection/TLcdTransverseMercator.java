// Stand-in for the host toolkit's transverse Mercator projection; faD() is its central meridian.
package com.luciad.projection;

public class TLcdTransverseMercator {
  private final double centralMeridian;

  public TLcdTransverseMercator(double aCentralMeridian) {
    centralMeridian = aCentralMeridian;
  }

  public double faD() {
    return centralMeridian;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof TLcdTransverseMercator && ((TLcdTransverseMercator) o).centralMeridian == centralMeridian;
  }

  @Override
  public int hashCode() {
    return Double.hashCode(centralMeridian);
  }
}
