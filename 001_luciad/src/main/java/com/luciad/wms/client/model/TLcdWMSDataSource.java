package com.luciad.wms.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Describes a WMS and the layers to show from it.
 */
public final class TLcdWMSDataSource implements com.luciad.model.h {

  private final URI uri;
  private final List<WmsLayer3> layers;
  private final String format;
  private final com.luciad.wms.sld.model.TLcdSLDStyledLayerDescriptor styledLayerDescriptor;
  private final boolean transparent;
  private final boolean invertXYForEPSG4326;

  /**
   * Used by Jackson. The URI is required. The layer list must be non-null, because
   * Collections.unmodifiableList throws on null. It wraps the caller's list rather than copying
   * it.
   */
  @JsonCreator
  TLcdWMSDataSource(@JsonProperty("uri") URI uri,
                    @JsonProperty("layers") List<WmsLayer3> layers,
                    @JsonProperty("format") String format,
                    @JsonProperty("styledLayerDescriptor") com.luciad.wms.sld.model.TLcdSLDStyledLayerDescriptor styledLayerDescriptor,
                    @JsonProperty("transparent") boolean transparent,
                    @JsonProperty("invertXYForEPSG4326") boolean invertXYForEPSG4326) {
    Objects.requireNonNull(uri, "The URI for the WMS cannot be NULL.");
    this.uri = uri;
    this.layers = Collections.unmodifiableList(layers);
    this.format = format;
    this.styledLayerDescriptor = styledLayerDescriptor;
    this.transparent = transparent;
    this.invertXYForEPSG4326 = invertXYForEPSG4326;
  }

  /**
   * Derived from the URI, so it is kept out of JSON.
   */
  @JsonIgnore
  public String getDescription() {
    return "WMS@" + uri.toString();
  }

  public static WmsDataSourceBuilder newBuilder() {
    return new WmsDataSourceBuilder();
  }

  /**
   * Lets callers change a field of an immutable source by rebuilding it.
   */
  public WmsDataSourceBuilder asBuilder() {
    return newBuilder().fromDataSource(this);
  }

  /**
   * The URI of the WMS
   * @return an uri, never {@code null}
   */
  public URI getURI() {
    return uri;
  }

  /**
   * The layers that the user wishes to be displayed
   * @return an unmodifiable list of layers, never {@code null}
   */
  public List<WmsLayer3> getLayers() {
    return layers;
  }

  /**
   * The format specified by the client. It is only used when the WMS supports it.
   * @return a format or {@code null}
   */
  public String getFormat() {
    return format;
  }

  /**
   * Ignored by Jackson so the descriptor is written only in its string form below.
   */
  @JsonIgnore
  public com.luciad.wms.sld.model.TLcdSLDStyledLayerDescriptor getSLDStyledLayerDescriptor() {
    return styledLayerDescriptor;
  }

  /**
   * The SLD style layer descriptor to be applied onto the WMS's layers
   * @return the sld as a string
   */
  @JsonDeserialize(using = StyledLayerDescriptorDeserializer.class)
  public String getStyledLayerDescriptor() {
    return com.luciad.internal.wms.b.b.a.a(styledLayerDescriptor);
  }

  /**
   * Whether transparency is requested from the map server
   * @return {@code true} if transparent images are requested, {@code false} otherwise.
   */
  public boolean isTransparent() {return transparent;}

  /**
   * Whether to invert the x,y axes for the EPSG:4326 reference system.
   * @return {@code true} if the axes are inverted.
   */
  public boolean isInvertXYForEPSG4326() {return invertXYForEPSG4326;}

  @Override
  public String toString() {
    return "TLcdWMSDataSource{" +
           "" + uri + " / " + layers + " / " + format +
           " / }";
  }

  @Override
  public boolean equals(Object o) {
    // equals and hashCode use the same five fields; keep them in step when adding a field.
    if (this == o) return true;
    if (!(o instanceof TLcdWMSDataSource)) return false;
    TLcdWMSDataSource that = (TLcdWMSDataSource) o;
    return Objects.equals(uri, that.uri) &&
           Objects.equals(layers, that.layers) &&
           Objects.equals(format, that.format)
           && Objects.equals(transparent, that.transparent)
           && Objects.equals(invertXYForEPSG4326, that.invertXYForEPSG4326);
  }

  @Override
  public int hashCode() {
    return Objects.hash(uri, layers, format, transparent, invertXYForEPSG4326);
  }
}
