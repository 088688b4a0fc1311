// Stand-in for the host toolkit's key of a layer.
package com.luciad.internal.lightspeed.c;

public final class b {
  private final Object layer;

  public b(Object aLayer) {
    layer = aLayer;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof b && ((b) o).layer == layer;
  }

  @Override
  public int hashCode() {
    return System.identityHashCode(layer);
  }
}
