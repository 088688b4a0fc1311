package com.luciad.wms.client.model;

import java.awt.Color;

/**
 * Builder for the MapImageSettings.
 */
public class MapImageSettingsBuilder {

  /**
   * -1 means "not set", and build() rejects it. Because setImageSize refuses zero, any size that
   * was set is at least 1.
   */
  int fWidth = -1;
  int fHeight = -1;
  com.luciad.view.C mapReference = null;
  com.luciad.shape.i mapBounds = null;
  Color backgroundColor = null;
  Double scale = null;

  MapImageSettingsBuilder() {
  }

  /**
   * Sets the size of the map image, i.e. {@link MapImageSettings#getImageWidth()} and {@link MapImageSettings#getImageHeight()}
   */
  public MapImageSettingsBuilder setImageSize(int aImageWidth, int aImageHeight) {
    // Both sizes must be at least 1. On failure neither field is changed.
    if (aImageWidth <= 0 || aImageHeight <= 0) throw new IllegalArgumentException("The image size should be strictly larger than 0");
    fWidth = aImageWidth;
    fHeight = aImageHeight;
    return this;
  }

  /**
   * Sets the reference wrapping the projection of the map.
   */
  public MapImageSettingsBuilder setMapReference(com.luciad.view.C aMapReference) {
    if (aMapReference == null)
      throw new NullPointerException("The world reference should not be null");
    mapReference = aMapReference;
    return this;
  }

  /**
   * Sets the geographic area covered by the map and image.
   */
  public MapImageSettingsBuilder setMapBounds(com.luciad.shape.i aMapBounds) {
    if (aMapBounds == null)
      throw new NullPointerException("The map bounds should not be null");
    mapBounds = aMapBounds;
    return this;
  }

  /**
   * Sets the scale of the map.
   */
  public MapImageSettingsBuilder setScale(Double aScale) {
    // Scale is the only optional field. Passing null clears an earlier value.
    scale = aScale;
    return this;
  }

  /**
   * Sets the background color of the needed map.
   */
  public MapImageSettingsBuilder setBackgroundColor(Color aBackgroundColor) {
    if (aBackgroundColor == null)
      throw new NullPointerException("The background color should not be null");
    backgroundColor = aBackgroundColor;
    return this;
  }

  /**
   * Copies all fields from the given map image settings.
   *
   * @return this builder
   */
  public MapImageSettingsBuilder copyFrom(MapImageSettings aMapImageSettings) {
    // Goes through the public setters. If a check fails, the fields already copied stay changed.
    setImageSize(aMapImageSettings.getImageWidth(), aMapImageSettings.getImageHeight());
    setMapReference(aMapImageSettings.getMapReference());
    setMapBounds(aMapImageSettings.getMapBounds());
    setScale(aMapImageSettings.getScale());
    setBackgroundColor(aMapImageSettings.getBackgroundColor());
    return this;
  }

  /**
   * Checks if all parameters are sufficiently set and creates a new {@link MapImageSettings}.
   *
   * @return A new {@link MapImageSettings}
   * @throws IllegalStateException If not all required fields have been set.
   */
  public MapImageSettings build() {
    // Only width and height need checking for the unset marker, since setImageSize never stores a
    // value below 1.
    if (fWidth < 0 || fHeight < 0)
      throw new IllegalStateException("The imageSize() method should be called before calling build()");
    if (mapReference == null)
      throw new IllegalStateException("The mapReference() method should be called before calling build()");
    if (mapBounds == null)
      throw new IllegalStateException("The mapBounds() method should be called before calling build()");
    if (backgroundColor == null)
      throw new IllegalStateException("The backgroundColor() method should be called before calling build()");

    // Values are copied now, so later setter calls on this builder do not change the returned
    // settings. The reference, bounds and color objects themselves are shared.
    return new MapImageSettings(this);
  }
}
