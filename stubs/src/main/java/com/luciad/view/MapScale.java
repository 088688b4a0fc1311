// Stand-in for the host toolkit's map scale (1 : denominator) and scale ranges.
package com.luciad.view;

public final class MapScale {
  private final double denominator;

  private MapScale(double aDenominator) {
    denominator = aDenominator;
  }

  public static MapScale fromScaleDenominator(double aDenominator) {
    return new MapScale(aDenominator);
  }

  /** The scales between two scales, in either order. */
  public static Range range(MapScale aFirst, MapScale aSecond) {
    return new Range(Math.min(aFirst.denominator, aSecond.denominator), Math.max(aFirst.denominator, aSecond.denominator));
  }

  public static final class Range {
    private final double minDenominator;
    private final double maxDenominator;

    private Range(double aMin, double aMax) {
      minDenominator = aMin;
      maxDenominator = aMax;
    }

    public boolean contains(MapScale aScale) {
      return aScale.denominator >= minDenominator && aScale.denominator <= maxDenominator;
    }
  }
}
