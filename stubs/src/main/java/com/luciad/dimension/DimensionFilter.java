// Stand-in for the host toolkit's dimension filter: for some axes, the interval a model is filtered on.
package com.luciad.dimension;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class DimensionFilter {
  public static final DimensionFilter EMPTY = new DimensionFilter(Collections.emptyMap());

  private final Map<DimensionAxis<?>, DimensionInterval> intervals;

  private DimensionFilter(Map<DimensionAxis<?>, DimensionInterval> aIntervals) {
    intervals = Collections.unmodifiableMap(new LinkedHashMap<>(aIntervals));
  }

  /**
   * A filter on one axis.
   */
  public static DimensionFilter of(DimensionAxis<?> aAxis, DimensionInterval aInterval) {
    return new DimensionFilter(Collections.singletonMap(aAxis, aInterval));
  }

  public Map<DimensionAxis<?>, DimensionInterval> getIntervals() {
    return intervals;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof DimensionFilter && intervals.equals(((DimensionFilter) o).intervals);
  }

  @Override
  public int hashCode() {
    return intervals.hashCode();
  }
}
