// Stand-in for the host toolkit's dimension builder.
package com.luciad.dimension;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DimensionBuilder {
  private DimensionAxis<?> axis;
  private final List<DimensionInterval> values = new ArrayList<>();

  DimensionBuilder() {
  }

  public DimensionBuilder axis(DimensionAxis<?> aAxis) {
    axis = aAxis;
    return this;
  }

  public DimensionBuilder addValue(DimensionInterval aValue) {
    if (!values.contains(aValue)) {
      values.add(aValue);
    }
    return this;
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  public <T> Dimension<T> build() {
    final DimensionAxis axisValue = axis;
    final List<DimensionInterval> valueList = Collections.unmodifiableList(new ArrayList<>(values));
    return new Dimension<T>() {
      @Override
      public DimensionAxis<T> getAxis() {
        return axisValue;
      }

      @Override
      public List<DimensionInterval> getValues() {
        return valueList;
      }

      @Override
      public String toString() {
        return axisValue + "=" + valueList;
      }
    };
  }
}
