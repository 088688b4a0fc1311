package com.luciad.wms.client.model;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * This class is used to configure a GetFeatureInfo request.
 */
public final class FeatureInfoOptions {

  private final String featureInfoFormat;
  private final Set<String> layers;
  private final int maxFeatureCount;

  FeatureInfoOptions(FeatureInfoOptionsBuilder builder) {
    this.featureInfoFormat = builder.featureInfoFormat;
    // The copy detaches this object from later builder changes. Duplicate names collapse and the
    // order is not kept. A null list stays null.
    this.layers = builder.layers == null ? null : Collections.unmodifiableSet(new HashSet<String>(builder.layers));
    this.maxFeatureCount = builder.maxFeatureCount;
  }

  /**
   * <p>Gets the layers to query.</p>
   * <p>The returned collection could be <code>null</code>.</p>
   * @return the layer(s) to query
   */
  public Collection<String> getLayers() {
    // The set is unmodifiable; adding or removing names throws UnsupportedOperationException.
    return layers;
  }

  /**
   * Gets The format to be used for the GetFeatureInfo response.
   * @return The format to be used for the GetFeatureInfo response
   */
  public String getFeatureInfoFormat() {
    // May be null when the builder never had a format set.
    return featureInfoFormat;
  }

  /**
   * <p>Gets the maximum number of features to be returned.</p>
   * <p>By default, this parameter takes the value 1.</p>
   * @return the maximum number of features to query
   */
  public int getMaxFeatureCount() {
    return maxFeatureCount;
  }

  /**
   * Creates a new instance of {@link FeatureInfoOptionsBuilder}.
   * @return a new instance of {@link FeatureInfoOptionsBuilder}.
   */
  public static FeatureInfoOptionsBuilder builder() {
    return new FeatureInfoOptionsBuilder();
  }

  /**
   * Creates an instance of {@link FeatureInfoOptionsBuilder} with initial values set to those
   * set up in this {@link FeatureInfoOptions}.
   * @return an instance of {@link FeatureInfoOptionsBuilder} with initial values.
   */
  public FeatureInfoOptionsBuilder toBuilder() {
    return builder().from(this);
  }
}
