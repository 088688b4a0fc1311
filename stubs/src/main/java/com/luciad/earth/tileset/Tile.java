// Stand-in for the host toolkit's tile of a multi-level tile set: level, column, row, bounds and data.
package com.luciad.earth.tileset;

import com.luciad.shape.Bounds;

public class Tile {
  private final int level;
  private final long column;
  private final long row;
  private final Bounds bounds;
  private final Object data;

  public Tile(int aLevel, long aColumn, long aRow, Bounds aBounds, Object aData) {
    level = aLevel;
    column = aColumn;
    row = aRow;
    bounds = aBounds;
    data = aData;
  }

  public Tile(Bounds aBounds, Object aData, int aLevel, long aColumn, long aRow, Object aCoverage, Object aReference, Object aFormat) {
    this(aLevel, aColumn, aRow, aBounds, aData);
  }

  public int getLevel() {
    return level;
  }

  public long getColumn() {
    return column;
  }

  public long getRow() {
    return row;
  }

  public Bounds getBounds() {
    return bounds;
  }

  public Object getData() {
    return data;
  }
}
