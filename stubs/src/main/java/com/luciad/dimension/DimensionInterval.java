// Stand-in for the host toolkit's dimension interval: [min, max] of one value type (min == max for a value).
package com.luciad.dimension;

import java.util.Objects;

public final class DimensionInterval<T extends Comparable> implements DimensionValue {
  private final Class<T> type;
  private final T min;
  private final T max;

  private DimensionInterval(Class<T> aType, T aMin, T aMax) {
    type = aType;
    min = aMin;
    max = aMax;
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  public static <T extends Comparable> DimensionInterval<T> singleValue(Class aType, Comparable aValue) {
    return new DimensionInterval(aType, aValue, aValue);
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  public static <T extends Comparable> DimensionInterval<T> create(Class aType, Comparable aMin, Comparable aMax) {
    return new DimensionInterval(aType, aMin, aMax);
  }

  @Override
  public T getMin() {
    return min;
  }

  @Override
  public T getMax() {
    return max;
  }

  public boolean isSingleValue() {
    return Objects.equals(min, max);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof DimensionInterval && Objects.equals(min, ((DimensionInterval<?>) o).min) && Objects.equals(max, ((DimensionInterval<?>) o).max);
  }

  @Override
  public int hashCode() {
    return Objects.hash(min, max);
  }

  @Override
  public String toString() {
    return isSingleValue() ? String.valueOf(min) : "[" + min + ", " + max + "]";
  }
}
