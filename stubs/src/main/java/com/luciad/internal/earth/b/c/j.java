// Stand-in for the host toolkit's earth tile with its source tile.
package com.luciad.internal.earth.b.c;

public interface j extends com.luciad.earth.b.a {
  Source biK();

  /** The source tile. */
  interface Source {
    com.luciad.shape.i getBounds();
  }
}
