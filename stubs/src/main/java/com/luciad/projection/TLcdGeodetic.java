// Stand-in for the host toolkit's geodetic (identity) projection.
package com.luciad.projection;

public class TLcdGeodetic {
  @Override
  public boolean equals(Object o) {
    return o instanceof TLcdGeodetic;
  }

  @Override
  public int hashCode() {
    return 17;
  }
}
