/*
 * Wraps a single WMS proxy in a vector model and exposes the time and other dimensions of its
 * named layers for filtering. buildQuery derives those dimensions and they are cached as a
 * WmsQuery, whose key combines the capabilities format version and the layer titles, so getQuery
 * rebuilds them only after that key changes. applyDimensionFilter works the other way round.
 * Through the cached query's map it finds the Dimension2 behind each filtered axis, sets the
 * matching dimension values on the proxy and reports the proxy as changed.
 */
package com.luciad.wms.client.model;

import com.luciad.dimension.Dimension;
import com.luciad.dimension.DimensionAxis;
import com.luciad.dimension.DimensionBuilder;
import com.luciad.dimension.DimensionFilter;
import com.luciad.dimension.DimensionInterval;
import com.luciad.dimension.Dimensional;
import com.luciad.dimension.Dimensions;
import com.luciad.internal.dimension.DimensionConversions;
import com.luciad.internal.ogc.util.OGCUnits;
import com.luciad.model.ILcdModelReference;
import com.luciad.model.Model;
import com.luciad.model.ModelContentType;
import com.luciad.model.ModelDescriptor;
import com.luciad.model.ModelMetadata;
import com.luciad.model.VectorModel;
import com.luciad.util.iso19103.TLcdISO19103Measure;
import com.luciad.util.iso19103.UnitOfMeasure;
import com.luciad.util.logging.Logger;
import com.luciad.util.logging.LoggerFactory;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;

/**
 * An extension of {@link com.luciad.model.VectorModel} that enables temporal and custom dimension filtering.
 */
class WmsModel extends VectorModel implements Dimensional {

  private static final Logger logger = LoggerFactory.getLogger(
      WmsModel.class);

  /**
   * Holds the last built query, which is replaced whenever its key no longer matches the proxy's
   * current key.
   */
  private AtomicReference<WmsQuery> cachedQuery;

  /**
   * Starts as the empty filter, so a first call with an equal filter does nothing.
   */
  private DimensionFilter dimensionFilter = DimensionFilter.EMPTY;

  WmsModel(ModelDescriptor aModelDescriptor, ILcdModelReference aModelReference, WMSModel aWMSProxy) {
    cachedQuery = new AtomicReference<>();

    Objects.requireNonNull(aModelDescriptor, "aModelDescriptor cannot be null");
    Objects.requireNonNull(aModelReference, "aModelReference cannot be null");
    Objects.requireNonNull(aWMSProxy, "aWMSProxy cannot be null");

    setModelDescriptor(aModelDescriptor);
    setModelReference(aModelReference);
    setModelMetadataFunction(createMetadataFunction());
    // The proxy becomes the model's element, and getProxy later reads it back as the first
    // element.
    addElement(aWMSProxy, 2);

    WmsQuery query = buildQuery(aWMSProxy);
    cachedQuery.set(query);
  }

  private <M extends Model> Function<M, ModelMetadata> createMetadataFunction() {
    // The model passed in is cast to WmsModel; the metadata lists the proxy's data source, marks
    // the content as images and has no entry point.
    return model -> {
      model.getModelDescriptor().getSourceName();
      TLcdWMSDataSource metadata = WMSModel.toDataSource(((WmsModel) model).getProxy());
      return ModelMetadata.newBuilder()
          .model(model)
          .entryPoint(null)
          .addDataSource(metadata)
          .contentType(ModelContentType.IMAGE)
          .build();
    };
  }

  @Override
  public void applyDimensionFilter(DimensionFilter aDimensionFilter, int aIndex) {
    // An equal filter returns early, so the proxy keeps its dimensions and no change event is
    // fired.
    if (dimensionFilter.equals(aDimensionFilter)) {
      return;
    }
    dimensionFilter = aDimensionFilter;
    WMSModel wms = getProxy();
    // All proxy dimensions are cleared before the new ones are added, so axes absent from the new
    // filter end up unset.
    wms.clearDimensions();
    Map<?, ?> filter = DimensionConversions.toIntervalMap(dimensionFilter);
    for (Map.Entry<?, ?> entry : filter.entrySet()) {
      DimensionAxis key = (DimensionAxis) entry.getKey();
      DimensionInterval value = (DimensionInterval) entry.getValue();
      Dimension2 dim = dimensionFor(key);
      DimensionExtent extent = toDimensionValues(value);
      // Axes the cached query does not know, and intervals that cannot be written as an extent,
      // are dropped without notice.
      if (dim != null && extent != null) {
        wms.addDimension(new WMSDimension(dim, extent));
      }
    }
    // Reports the proxy as changed, passing the caller's index through.
    super.elementChanged(wms, aIndex);
  }

  @Override
  public DimensionFilter getDimensionFilter() {
    return dimensionFilter;
  }

  @Override
  public List<Dimension<?>> getDimensions() {
    return getQuery().getDimensions();
  }

  /**
   * Rebuilds the query whenever the proxy's current key differs from the cached one; concurrent
   * callers may each build one, and the last set wins.
   */
  private WmsQuery getQuery() {
    WMSModel wms = getProxy();
    String mapKey = queryKey(wms);
    WmsQuery query = cachedQuery.get();
    if (!(query != null && query.getCacheKey().equals(mapKey))) {
      query = buildQuery(wms);
      cachedQuery.set(query);
    }
    return query;
  }

  private static WmsQuery buildQuery(WMSModel aWMSModel) {
    List<Dimension<?>> dimensions = new ArrayList<>();
    Map<DimensionAxis, Dimension2> dimMap = new HashMap<>();
    // Values from all named layers are merged into one Dimension per axis. Example: layer A has
    // TIME value t1 and layer B has t2; on B the builder takes t2, adds t1 from the existing
    // dimension, which is removed, and the merged one is added. dimMap keeps the last layer's
    // Dimension2 for each axis.
    for (LayerNode layer : aWMSModel.getNamedLayers(true, false)) {
      for (int i = 0; i < layer.getDimensionCount(); i++) {
        Dimension2 dimension = layer.getDimension(i);
        DimensionAxis key = dimensionKey(dimension);
        List<DimensionInterval> values = valuesFor(dimension, key);
        // Dimensions with no parsable values are left out of both the list and the map.
        if (values.size() > 0) {
          DimensionBuilder builder = Dimensions.newBuilder().axis(key);
          values.forEach(builder::addValue);
          Optional<Dimension<?>> other = findDimension(dimensions, key);
          if (other.isPresent()) {
            other.get().getValues().forEach(builder::addValue);
            dimensions.remove(other.get());
          }
          dimensions.add(builder.build());
          dimMap.put(key, dimension);
        }
      }
    }
    String key = queryKey(aWMSModel);
    // Both collections are wrapped read-only before being shared through the cache.
    dimensions = Collections.unmodifiableList(dimensions);
    dimMap = Collections.unmodifiableMap(dimMap);
    return new WmsQuery(key, dimensions, dimMap);
  }

  private static Optional<Dimension<?>> findDimension(List<Dimension<?>> aDimensions, DimensionAxis aKey) {
    return aDimensions.stream()
        .filter(dim -> dim.getAxis()
                           .equals(aKey))
        .findFirst();
  }

  private Dimension2 dimensionFor(DimensionAxis dimensionKey) {
    return getQuery().getDimensionMap().get(dimensionKey);
  }

  /**
   * A single-value interval becomes one discrete value; otherwise a start, end and 0 triple is
   * added as an interval if the extent accepts it, and a null return means it does not.
   */
  private DimensionExtent toDimensionValues(DimensionInterval value) {
    DimensionExtent values = new DimensionExtent();
    String start = DimensionConversions.formatValue(value.getMin());
    String end = DimensionConversions.formatValue(value.getMax());
    String[] period = new String[]{start, end, "0"};
    if (value.isSingleValue()) {
      values.addValue(start);
    } else if (values.canAddInterval(period)) {
      values.addInterval(period);
    } else {
      // the interval cannot be added to the extent
      values = null;
    }
    return values;
  }

  /* Static helper methods */

  static DimensionAxis dimensionKey(Dimension2 aDimension) {
    DimensionAxis dimensionKey;
    // A dimension named TIME, in any case, maps to the TIME axis; any other gets an axis built
    // from its name, value class and unit.
    if ("TIME".equalsIgnoreCase(aDimension.getName())) {
      dimensionKey = DimensionAxis.TIME;
    } else {
      Class<?> valueClass = valueClass(aDimension);
      UnitOfMeasure measure = OGCUnits.toUnitOfMeasure(aDimension.getDefaultValue(), aDimension.getUnit());
      dimensionKey = DimensionAxis.newBuilder()
          .name(aDimension.getName())
          .type(valueClass)
          .unit(measure)
          .build();
    }
    return dimensionKey;
  }

  private static Class<?> valueClass(Dimension2 aDimension) {
    // An ISO8601 unit, in any case, yields dates; every other unit yields measures.
    if ("ISO8601".equalsIgnoreCase(aDimension.getUnit())) {
      return Date.class;
    }
    return TLcdISO19103Measure.class;
  }

  /**
   * The values come from the extent returned by getMaxValue.
   */
  static List<DimensionInterval> valuesFor(Dimension2 aDimension, DimensionAxis aQuery) {
    return parseValues(aDimension.getMaxValue(), aQuery);
  }

  /**
   * Discrete values are parsed first as single-value intervals, then each interval is expanded
   * through DimensionConversions. The first ParseException is logged as a warning and ends
   * parsing, and the values parsed before it are still returned.
   */
  static List<DimensionInterval> parseValues(DimensionExtent aExtent, DimensionAxis aQuery) {
    List<DimensionInterval> values = new ArrayList<>();
    try {
      for (int i = 0; i < aExtent.getValueCount(); i++) {
        Comparable parsed = DimensionConversions.parseValue(aQuery.getType(), aQuery.getUnit(), aExtent.getValue(i));
        values.add(DimensionInterval.singleValue(aQuery.getType(), parsed));
      }
      for (int i = 0; i < aExtent.getIntervalCount(); i++) {
        values.addAll(DimensionConversions.toIntervals(aQuery, aExtent.getInterval(i)));
      }
    } catch (ParseException e1) {
      logger.warn(e1.getMessage());
    }
    return values;
  }

  /* Private helper methods */

  private WMSModel getProxy() {
    // The proxy is the first element; with no elements an IllegalStateException is thrown.
    Enumeration<?> elements = elements();
    if (elements.hasMoreElements()) {
      return (WMSModel) elements.nextElement();
    }
    // This shouldn't happen. The elements should contain
    // exactly 1 ALcdWMSProxy (which is a WMSModel).
    throw new IllegalStateException(
        "This model has no elements. It should have exactly one ALcdWMSProxy.");
  }

  /**
   * Joins the format version and named-layer titles with underscores. Example: version v and
   * titles A and B give v_A_B, and a null version gives A_B.
   */
  private static String queryKey(WMSModel aWMSModel) {
    String updateSequence = aWMSModel.getWMSCapabilities().getFormatVersion();
    StringBuilder keyBuilder = new StringBuilder();
    if (updateSequence != null) {
      keyBuilder.append(updateSequence);
    }
    for (LayerNode layer : aWMSModel.getNamedLayers(true, false)) {
      if (keyBuilder.length() > 0) {
        keyBuilder.append('_');
      }
      keyBuilder.append(layer.getTitle());
    }
    return keyBuilder.toString();
  }
}
