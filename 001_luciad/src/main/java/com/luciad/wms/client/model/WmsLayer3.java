package com.luciad.wms.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

/**
 * Object to define a single WMS layer.
 */
public final class WmsLayer3 {

  /**
   * Immutable value object; all four fields take part in equality.
   */
  private final String name;
  private final String styleName;
  private final boolean visible;
  private final boolean queryable;

  /**
   * The JSON property for the style is "layerStyleName", which differs from the getStyleName
   * accessor. Renaming it breaks stored JSON.
   */
  @JsonCreator
  WmsLayer3(@JsonProperty("name") String aName,
            @JsonProperty("layerStyleName") String aStyleName,
            @JsonProperty("visible") boolean aVisible,
            @JsonProperty("queryable") boolean aQueryable) {
    name = aName;
    styleName = aStyleName;
    visible = aVisible;
    queryable = aQueryable;
  }

  /**
   * Returns the name of the layer.
   *
   * @return The name of the layer
   */
  public String getName() {
    return name;
  }

  /**
   * Returns the name of the style to use for the layer given by {@link #getName()}.
   *
   * @return The name of the style
   */
  public String getStyleName() {
    return styleName;
  }

  /**
   * Indicates whether the layer is visible in a view or not.
   *
   * @return {@code true} when the layer is to be rendered, {@code false} otherwise
   */
  public boolean isVisible() {
    return visible;
  }

  /**
   * Whether the layer can be queried.
   *
   * @return {@code true} when the layer is queryable, {@code false} otherwise
   */
  public boolean isQueryable() {
    return queryable;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Compares exact classes. The class is final, so this matches instanceof.
    if (o == null || getClass() != o.getClass()) return false;
    WmsLayer3 layer = (WmsLayer3) o;
    return visible == layer.visible && queryable == layer.queryable && Objects.equals(name, layer.name) && Objects.equals(styleName, layer.styleName);
  }

  @Override
  public int hashCode() {
    // Uses the same four fields as equals, keeping both consistent.
    return Objects.hash(name, styleName, visible, queryable);
  }
}
