/*
 * Read-only snapshot built by WmsModel.buildQuery: the cache key it was built for, the merged
 * dimensions, and a map from each axis to the layer dimension it came from.
 */
package com.luciad.wms.client.model;

import com.luciad.dimension.Dimension;
import com.luciad.dimension.DimensionAxis;

import java.util.List;
import java.util.Map;

class WmsQuery {

  private final String cacheKey;
  private final List<Dimension<?>> dimensions;
  /**
   * Lets a filtered axis be mapped back to a layer dimension.
   */
  private final Map<DimensionAxis, Dimension2> dimensionsByDescriptor;

  WmsQuery(String aCacheKey, List<Dimension<?>> aDimensions, Map<DimensionAxis, Dimension2> aDimensionMap) {
    cacheKey = aCacheKey;
    dimensions = aDimensions;
    dimensionsByDescriptor = aDimensionMap;
  }

  final String getCacheKey() {
    return cacheKey;
  }

  final List<Dimension<?>> getDimensions() {
    return dimensions;
  }

  final Map<DimensionAxis, Dimension2> getDimensionMap() {
    return dimensionsByDescriptor;
  }

}
