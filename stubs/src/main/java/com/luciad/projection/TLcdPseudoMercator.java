// Stand-in for the host toolkit's pseudo-Mercator (web Mercator) projection.
package com.luciad.projection;

public class TLcdPseudoMercator {
  public TLcdPseudoMercator() {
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
