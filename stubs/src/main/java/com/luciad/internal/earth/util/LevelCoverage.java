// Stand-in for the host toolkit's coverage of one tile level: the column and row range that holds data.
package com.luciad.internal.earth.util;

public class LevelCoverage {
  private final long minColumn;
  private final long minRow;
  private final long maxColumn;
  private final long maxRow;

  public LevelCoverage(long aMinColumn, long aMinRow, long aMaxColumn, long aMaxRow) {
    minColumn = aMinColumn;
    minRow = aMinRow;
    maxColumn = aMaxColumn;
    maxRow = aMaxRow;
  }

  public boolean contains(long aColumn, long aRow) {
    return aColumn >= minColumn && aColumn <= maxColumn && aRow >= minRow && aRow <= maxRow;
  }
}
