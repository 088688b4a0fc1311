// Stand-in for the host toolkit's ISO 19103 measure: a value with a unit, ordered by value.
package com.luciad.util.iso19103;

public class TLcdISO19103Measure implements Comparable<TLcdISO19103Measure> {
  private final double value;
  private final UnitOfMeasure unit;

  public TLcdISO19103Measure(double aValue, UnitOfMeasure aUnit) {
    value = aValue;
    unit = aUnit;
  }

  @Override
  public int compareTo(TLcdISO19103Measure o) {
    return Double.compare(value, o.value);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof TLcdISO19103Measure && ((TLcdISO19103Measure) o).value == value;
  }

  @Override
  public int hashCode() {
    return Double.hashCode(value);
  }

  @Override
  public String toString() {
    return value % 1 == 0 ? String.valueOf((long) value) : String.valueOf(value);
  }
}
