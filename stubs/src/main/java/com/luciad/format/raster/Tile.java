package com.luciad.format.raster;

// Stand-in for the host toolkit's raster tile.
public interface Tile {
  int getWidth();

  int getHeight();
}
