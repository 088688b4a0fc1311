package com.luciad.wms.client.model;

import com.luciad.internal.io.kvp.KvpQuery;
import com.luciad.internal.wms.binding.support.StyledLayerDescriptorParser;
import com.luciad.wms.sld.model.TLcdSLDStyledLayerDescriptor;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Utility to create a {@link TLcdWMSDataSource} instance.
 */
public class WmsDataSourceBuilder {

  /**
   * Mandatory: build() rejects a null URI.
   */
  private URI uri = null;
  private final List<WmsLayer3> layers = new ArrayList<>();
  private String format = null;
  /**
   * Defaults to transparent images unless setTransparent is called.
   */
  private boolean transparent = true;
  private String sldText;
  private TLcdSLDStyledLayerDescriptor sldDescriptor;
  /**
   * Defaults to inverting axes for EPSG 4326 unless switched off.
   */
  private boolean invertXYForEpsg4326 = true;

  /**
   * Creates a new builder instance.
   */
  WmsDataSourceBuilder() {

  }

  /**
   * Adds a configured WMS service URI.
   *
   * @param aURI a WMS GetMap URI
   * @return the WmsDataSourceBuilder instance on which this method is called
   */
  public WmsDataSourceBuilder fromUri(URI aURI) {
    // A null URI fails on getQuery. The whole Layers value, or the Data value if Layers is absent,
    // becomes one layer entry: "a,b" is stored as a single layer named "a,b", with the whole
    // Styles value as its style. An empty Layers value fails in addLayer. A Format parameter
    // overwrites any format set earlier.
    uri = aURI;

    KvpQuery kvpUtil = new KvpQuery(aURI.getQuery());
    // Use the 'Data' parameter when there is no 'Layers' parameter.
    String layersValue = kvpUtil.getValue("Layers");
    if (layersValue == null) {
      layersValue = kvpUtil.getValue("Data");
    }

    String stylesValue = kvpUtil.getValue("Styles");

    if (layersValue != null) {
      addQueryableLayer(layersValue, stylesValue);
    }
    String formatValue = kvpUtil.getValue("Format");
    if (formatValue != null) {
      setFormat(formatValue);
    }
    return this;
  }

  /**
   * Adds a configured WMS service URI.
   *
   * @param aUriString a WMS GetMap URI
   * @return the WmsDataSourceBuilder instance on which this method is called
   */
  public WmsDataSourceBuilder fromUriString(String aUriString) {
    // URI.create throws IllegalArgumentException for a malformed string.
    return fromUri(URI.create(aUriString));
  }

  /**
   * Adds a custom WMS layer with the given name and style name and indicates whether the layer should be made visible and queryable when creating
   * the new data source.
   *
   * @param aLayerName    the name of the layer
   * @param aStyleName    the style of the layer (optional)
   * @param aVisibleFlag  indicates whether the layer is visible or not
   * @param aQueryableFlag the queryable state of the layer.
   *
   * @return the WmsDataSourceBuilder instance on which this method is called
   *
   * @throws NullPointerException if {@code aLayerName} is null
   * @throws IllegalArgumentException if {@code aLayerName} is empty or only contains whitespace
   */
  public WmsDataSourceBuilder addLayer(String aLayerName, String aStyleName, boolean aVisibleFlag, boolean aQueryableFlag) {
    // Names are not de-duplicated; layers keep insertion order, which build() passes on.
    Objects.requireNonNull(aLayerName, "The layer id cannot be null.");
    if (aLayerName.trim().isEmpty()) {
      throw new IllegalArgumentException(String.format("The layer name '%s' is empty.", aLayerName));
    }
    layers.add(new WmsLayer3(aLayerName, aStyleName, aVisibleFlag, aQueryableFlag));
    return this;
  }

  /**
   * Adds a non queryable layer to the WMS Data Source that will use the given style and visible flag.
   *
   * @param aLayerName   the layer name
   * @param aStyleValue the style of the layerName
   * @return the WmsDataSourceBuilder instance on which this method is called
   * @throws NullPointerException if {@code aLayerName} is null
   * @throws IllegalArgumentException if {@code aLayerName} is empty or only contains whitespace
   */
  public WmsDataSourceBuilder addStyledLayer(String aLayerName, String aStyleValue, boolean aVisibleFlag) {
    addLayer(aLayerName, aStyleValue, aVisibleFlag, false);
    return this;
  }

  /**
   * Adds a non queryable layer to the WMS Data Source that will use the given style and visible flag.
   *
   * @param aLayerName   the layer name
   * @param aStyleValue the style of the layerName
   * @return the WmsDataSourceBuilder instance on which this method is called
   * @throws NullPointerException if {@code aLayerName} is null
   * @throws IllegalArgumentException if {@code aLayerName} is empty or only contains whitespace
   */
  public WmsDataSourceBuilder addNonQueryableLayer(String aLayerName, String aStyleValue, boolean aVisibleFlag) {
    addLayer(aLayerName, aStyleValue, aVisibleFlag, false);
    return this;
  }

  /**
   * Adds a layer to the WMS Data Source that will use the given style and is initially visible.
   * <p>
   * @param aLayerName  the layer name
   * @param aStyleValue the style of the layerName
   *
   * @return the WmsDataSourceBuilder instance on which this method is called
   *
   * @throws NullPointerException if {@code aLayerName} is null
   * @throws IllegalArgumentException if {@code aLayerName} is empty or only contains whitespace
   */
  public WmsDataSourceBuilder addQueryableLayer(String aLayerName, String aStyleValue) {
    addLayer(aLayerName, aStyleValue, true, true);
    return this;
  }

  /**
   * Adds a layer to the WMS Data Source by name. A layer added this way will have no style and is visible.
   *
   * @param aLayerValue the layer name
   * @return the WmsDataSourceBuilder instance on which this method is called
   * @throws NullPointerException if {@code aLayerValue} is null
   * @throws IllegalArgumentException if {@code aLayerValue} is empty or only contains whitespace
   */
  public WmsDataSourceBuilder addLayerByName(String aLayerValue) {
    addLayer(aLayerValue, null, true, false);
    return this;
  }

  /**
   * Set the WMS format parameter for the WMS data source.
   *
   * @param aFormat the format to use, for instance, "image/png".
   * @return the WmsDataSourceBuilder instance on which this method is called
   */
  public WmsDataSourceBuilder setFormat(String aFormat) {
    format = aFormat;
    return this;
  }

  /**
   * Indicates whether WMS data source should generate transparent images or not.
   *
   * @param aTransparent a boolean indicating whether WMS will generate transparent images or not.
   * @return the WmsDataSourceBuilder instance on which this method is called
   */
  public WmsDataSourceBuilder setTransparent(boolean aTransparent) {
    transparent = aTransparent;
    return this;
  }

  /**
   * Set a StyledLayerDescriptor definition for the WMS datasource to use.
   *
   * @param aStyledLayerDescriptor a StyledLayerDescriptor definition as a String
   * @return the WmsDataSourceBuilder instance on which this method is called
   */
  public WmsDataSourceBuilder setSldText(String aStyledLayerDescriptor) {
    // Text and descriptor are mutually exclusive. Setting the same kind again simply replaces it,
    // and a null value does not block the other kind.
    if (sldDescriptor != null) {
      throw new IllegalArgumentException("The StyledLayerDescriptor has already been provided as Object");
    }
    sldText = aStyledLayerDescriptor;
    return this;
  }

  /**
   * Set a StyledLayerDescriptor {@link TLcdSLDStyledLayerDescriptor}
   * for the WMS datasource to use.
   *
   * @param aStyledLayerDescriptor a StyledLayerDescriptor {@link TLcdSLDStyledLayerDescriptor} instance
   * @return the WmsDataSourceBuilder instance on which this method is called
   */
  public WmsDataSourceBuilder setSldDescriptor(TLcdSLDStyledLayerDescriptor aStyledLayerDescriptor) {
    // Fails if SLD text was already set on this builder, including from an earlier call.
    if (sldText != null) {
      throw new IllegalArgumentException("The StyledLayerDescriptor has already been provided as String");
    }
    sldDescriptor = aStyledLayerDescriptor;
    return this;
  }

  /**
   * Flag for the x,y axis order used for the bounding box in map requests to EPSG 4326 WMS services. Setting this flag to {@code true} (default)
   * will automatically invert the x and y axes for these requests.
   *
   * @param aInvertXY the flag for inverting the x,y axis order for map requests to EPSG 4326 WMS services.
   * @return the WmsDataSourceBuilder instance on which this method is called
   */
  public WmsDataSourceBuilder setInvertXYForEpsg4326(boolean aInvertXY) {
    invertXYForEpsg4326 = aInvertXY;
    return this;
  }

  /**
   * Convenience method to initialise this {@link WmsDataSourceBuilder} with an
   * existing {@link TLcdWMSDataSource} instance.
   *
   * @param aWmsDataSource The WMS data source instance
   *
   * @return a configured instance
   */
  public WmsDataSourceBuilder fromDataSource(TLcdWMSDataSource aWmsDataSource) {
    // fromUri runs first, so layers parsed from the URI query come before the copied layers, and
    // the same layer may appear twice. The format found in the query is then overwritten by the
    // data source's own format.
    WmsDataSourceBuilder builder = this.fromUri(aWmsDataSource.getURI());

    // Copy the layers in their original order
    for (WmsLayer3 layer : aWmsDataSource.getLayers()) {
      builder.addLayer(layer.getName(), layer.getStyleName(), layer.isVisible(), layer.isQueryable());
    }

    builder.setFormat(aWmsDataSource.getFormat());
    builder.setTransparent(aWmsDataSource.isTransparent());
    builder.setInvertXYForEpsg4326(aWmsDataSource.isInvertXYForEPSG4326());
    // Throws IllegalArgumentException if this builder already holds SLD text.
    builder.setSldDescriptor(aWmsDataSource.getSLDStyledLayerDescriptor());

    return builder;
  }

  /**
   * Build a new WMS data source instance.
   *
   * @return a fully constructed and ready-to-use WMS data source instance
   */
  public TLcdWMSDataSource build() {
    if (uri == null) {
      throw new IllegalArgumentException("URI is mandatory when using " + TLcdWMSDataSource.class.getSimpleName() + "." + WmsDataSourceBuilder.class.getSimpleName());
    }
    // An SLD alone is enough; layers may then be empty.
    if ((layers.isEmpty()) && (sldText == null) && (sldDescriptor == null)) {
      throw new IllegalArgumentException("At least a single layer is required " + TLcdWMSDataSource.class.getSimpleName() + "." + WmsDataSourceBuilder.class.getSimpleName());
    }

    // Resolve the sld descriptor
    TLcdSLDStyledLayerDescriptor resolvedSLD = sldDescriptor != null ? sldDescriptor : StyledLayerDescriptorParser.parse(sldText);

    // Create a new WMS data source instance
    return new TLcdWMSDataSource(uri, layers, format, resolvedSLD, transparent, invertXYForEpsg4326);
  }
}
