// Stand-in for the host toolkit's tiled raster: a grid of tiles (rows of columns, top row first) covering bounds in model coordinates.
package com.luciad.format.raster;

import com.luciad.shape.Bounds;

public class TiledRaster implements Raster {
  private final Bounds bounds;
  private final Tile[][] tiles;
  private final double pixelDensity;

  public TiledRaster(Bounds aBounds, Tile[][] aTiles, double aPixelDensity, int aDefaultValue, Object aColorModel) {
    bounds = aBounds;
    tiles = aTiles;
    pixelDensity = aPixelDensity;
  }

  public Bounds getBounds() {
    return bounds;
  }

  public Tile[][] getTiles() {
    return tiles;
  }
}
