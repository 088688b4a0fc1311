// Stand-in for the host toolkit's tile set structure: bounds, level count, level-0 grid, tile size, and per-level coverage (null: all).
package com.luciad.internal.ogc.tiling.structure;

import com.luciad.internal.earth.util.LevelCoverage;
import com.luciad.shape.Bounds;

public class TileSetStructure {
  private final Bounds bounds;
  private final int levelCount;
  private final int columnCount;
  private final int rowCount;
  private final int tileWidth;
  private final int tileHeight;
  private final LevelCoverage[] coverages;

  public TileSetStructure(Bounds aBounds, int aLevelCount, int aColumnCount, int aRowCount, int aTileWidth, int aTileHeight,
                          LevelCoverage[] aCoverages) {
    bounds = aBounds;
    levelCount = aLevelCount;
    columnCount = aColumnCount;
    rowCount = aRowCount;
    tileWidth = aTileWidth;
    tileHeight = aTileHeight;
    coverages = aCoverages;
  }

  public Bounds getBounds() {
    return bounds;
  }

  public int getLevelCount() {
    return levelCount;
  }

  public int getColumnCount() {
    return columnCount;
  }

  public int getRowCount() {
    return rowCount;
  }

  public int getTileWidth() {
    return tileWidth;
  }

  public int getTileHeight() {
    return tileHeight;
  }

  public LevelCoverage[] getCoverages() {
    return coverages;
  }

  @Override
  public String toString() {
    return "TileSetStructure[" + bounds + ", levels " + levelCount + ", " + columnCount + "x" + rowCount
           + " tiles of " + tileWidth + "x" + tileHeight + "]";
  }
}
