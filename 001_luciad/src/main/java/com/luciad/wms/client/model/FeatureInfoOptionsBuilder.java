package com.luciad.wms.client.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Builder for instances of {@link FeatureInfoOptions}.
 */
public class FeatureInfoOptionsBuilder {

  /**
   * Package-private so the FeatureInfoOptions constructor can read them. The format and layers
   * stay null until set.
   */
  String featureInfoFormat = null;
  List<String> layers = null;
  int maxFeatureCount = 1;

  FeatureInfoOptionsBuilder() {
  }

  /**
   * Sets the format to be used for the GetFeatureInfo response.
   * @param featureInfoFormat The format to be used for the GetFeatureInfo response
   * @return this builder, for chaining
   * @throws NullPointerException when a null format is provided
   */
  public FeatureInfoOptionsBuilder setFeatureInfoFormat(String featureInfoFormat) {
    if (featureInfoFormat == null) {
      throw new NullPointerException("The feature info format should not be null");
    }
    this.featureInfoFormat = featureInfoFormat;
    return this;
  }

  /**
   * <p>Sets the layers to query.</p>
   * <p>The default is null.</p>
   * @param layers The names of the layers to query.
   * @return this builder, for chaining
   * @throws NullPointerException when <code>null</code> layers are provided.
   */
  public FeatureInfoOptionsBuilder setLayers(Collection<String> layers) {
    if (layers == null) {
      throw new NullPointerException("The layers to query should not be null");
    }
    // Copies the argument, so later changes to the caller's collection are not seen. Duplicates
    // are kept here and only collapse when built.
    this.layers = new ArrayList<String>();
    this.layers.addAll(layers);
    return this;
  }

  /**
   * Sets the maximum number of features to be returned.
   * <p>By default, this parameter takes the value 1.</p>
   * @param maxFeatureCount The maximum number of features to be returned.
   * @return this builder, for chaining
   */
  public FeatureInfoOptionsBuilder setMaxFeatureCount(int maxFeatureCount) {
    // No range check; any int, including zero or negative values, is stored as given.
    this.maxFeatureCount = maxFeatureCount;
    return this;
  }

  /**
   * Configures this builder with configuration of an existing {@link FeatureInfoOptions} object.
   * @param source the source to configure this builder with
   * @return this builder, for chaining
   */
  public FeatureInfoOptionsBuilder from(FeatureInfoOptions source) {

    // Assigned directly because setLayers rejects null.
    if (source.getLayers() == null) {
      this.layers = null;
    } else {
      setLayers(source.getLayers());
    }
    // Assigned directly because setFeatureInfoFormat rejects null, and options built
    // without calling setFeatureInfoFormat have no format.
    this.featureInfoFormat = source.getFeatureInfoFormat();
    setMaxFeatureCount(source.getMaxFeatureCount());

    return this;
  }

  /**
   * Builds and returns the {@link FeatureInfoOptions} configured with this builder.
   * @return the {@link FeatureInfoOptions} configured with this builder
   */
  public FeatureInfoOptions build() {
    return new FeatureInfoOptions(this);
  }

}
