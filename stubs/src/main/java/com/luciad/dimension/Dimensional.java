// Stand-in for the host toolkit's dimensional model: it lists its dimensions and can be filtered on them.
package com.luciad.dimension;

import java.util.List;

public interface Dimensional {
  List<Dimension<?>> getDimensions();

  void applyDimensionFilter(DimensionFilter aFilter, int aEventMode);

  DimensionFilter getDimensionFilter();
}
