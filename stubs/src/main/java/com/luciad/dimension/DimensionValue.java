// Stand-in for the host toolkit's dimension value: a closed range of comparable values.
package com.luciad.dimension;

public interface DimensionValue {
  Comparable getMin();

  Comparable getMax();

  /**
   * True when the two closed ranges share at least one value.
   */
  @SuppressWarnings("unchecked")
  static boolean overlaps(DimensionValue aFirst, DimensionValue aSecond) {
    return aFirst.getMin().compareTo(aSecond.getMax()) <= 0 && aSecond.getMin().compareTo(aFirst.getMax()) <= 0;
  }
}
