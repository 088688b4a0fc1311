// Stand-in for the host toolkit's tile coordinate: level, column, row and the world point in the tile.
package com.luciad.internal.view.e.i.c;

public class a {
  private final int level;
  private final long column;
  private final long row;
  private final com.luciad.shape.GeoPoint point;

  public a(int aLevel, long aColumn, long aRow, com.luciad.shape.GeoPoint aPoint) {
    level = aLevel;
    column = aColumn;
    row = aRow;
    point = aPoint;
  }

  public int if_() {
    return level;
  }

  public long id() {
    return column;
  }

  public long ie() {
    return row;
  }

  public com.luciad.shape.GeoPoint dUq() {
    return point;
  }
}
