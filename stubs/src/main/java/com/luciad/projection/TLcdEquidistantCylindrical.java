// Stand-in for the host toolkit's equidistant cylindrical projection (central meridian 0).
package com.luciad.projection;

public class TLcdEquidistantCylindrical {
  public TLcdEquidistantCylindrical() {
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
