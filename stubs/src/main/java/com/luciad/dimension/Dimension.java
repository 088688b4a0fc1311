// Stand-in for the host toolkit's dimension: an axis and the values a model has along it.
package com.luciad.dimension;

import java.util.List;

public interface Dimension<T> {
  DimensionAxis<T> getAxis();

  List<DimensionInterval> getValues();
}
