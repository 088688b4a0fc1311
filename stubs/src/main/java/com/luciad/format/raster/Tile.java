// Stand-in for the host toolkit's raster tile.
package com.luciad.format.raster;

public interface Tile {
  int getWidth();

  int getHeight();
}
