package com.luciad.internal.wms.client.model;

import com.luciad.shape.Bounds;

/**
 * This class represents the dimensions and bounds of a grid of tiles
 * Instances of this class are returned by {@link WmsTileGridUtil#computeTileGrid}
 */
public final class WmsTileLayout {
  /**
   * Pixel size of one tile request and the world bounds it covers, including any excess margin
   * added by computeTileGrid.
   */
  private final int width;
  private final int height;
  private final Bounds bounds;

  /**
   * Constructs a new instance of this class from the given arguments
   *
   * @param aWidth  the width of the grid
   * @param aHeight the height of the grid
   * @param aBounds the bounds of the grid
   */
  WmsTileLayout(int aWidth, int aHeight, Bounds aBounds) {
    width = aWidth;
    height = aHeight;
    // The bounds are stored as given and not copied, so later edits to the passed object show
    // through getBounds().
    bounds = aBounds;
  }

  public int getWidth() {
    return width;
  }

  public int getHeight() {
    return height;
  }

  public Bounds getBounds() {
    return bounds;
  }
}
