// Stand-in for the host toolkit's Mercator projection (on a sphere here).
package com.luciad.projection;

public class TLcdMercator {
  public TLcdMercator() {
  }

  @Override
  public boolean equals(Object o) {
    return o != null && o.getClass() == getClass();
  }

  @Override
  public int hashCode() {
    return getClass().hashCode();
  }
}
