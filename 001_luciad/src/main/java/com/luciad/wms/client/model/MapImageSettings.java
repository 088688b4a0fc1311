package com.luciad.wms.client.model;

import java.awt.Color;

/**
 * Settings needed by a WMS server to generate the map.
 */
public final class MapImageSettings {

  /**
   * All fields are final. When created through build(), the size is at least 1 by 1 and the
   * reference, bounds and color are non-null; only scale may be null.
   */
  private final int imageWidth;
  private final int imageHeight;
  private final com.luciad.view.C mapReference;
  private final com.luciad.shape.i mapBounds;
  private final Color backgroundColor;
  private final Double scale;

  MapImageSettings(MapImageSettingsBuilder aBuilder) {
    imageWidth = aBuilder.fWidth;
    imageHeight = aBuilder.fHeight;
    mapReference = aBuilder.mapReference;
    mapBounds = aBuilder.mapBounds;
    backgroundColor = aBuilder.backgroundColor;
    scale = aBuilder.scale;
  }

  /**
   * @return the width in pixels of the image that needs to be generated
   */
  public int getImageWidth() {
    return imageWidth;
  }

  /**
   * @return the height in pixels of the image that needs to be generated
   */
  public int getImageHeight() {
    return imageHeight;
  }

  /**
   * @return the reference wrapping the projection of the map
   */
  public com.luciad.view.C getMapReference() {
    return mapReference;
  }

  /**
   * @return the geographic area covered by the map and image
   */
  public com.luciad.shape.i getMapBounds() {
    return mapBounds;
  }

  /**
   * @return the scale of the map, or <code>null</code> if no such value is available
   */
  public Double getScale() {
    return scale;
  }

  /**
   * @return the background color of the needed map
   */
  public Color getBackgroundColor() {
    return backgroundColor;
  }

  /**
   * Returns a new builder.
   */
  public static MapImageSettingsBuilder newBuilder() {
    return new MapImageSettingsBuilder();
  }

  /**
   * Returns a new builder initialized with the settings from this one.
   */
  public MapImageSettingsBuilder toBuilder() {
    // copyFrom runs the builder setters, so their checks apply again. A null scale is copied as
    // null.
    return newBuilder().copyFrom(this);
  }
}
