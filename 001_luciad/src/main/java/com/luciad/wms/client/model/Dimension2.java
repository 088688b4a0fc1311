/*
 * Abstract read-only description of one extra layer dimension: its name, unit, default, minimum
 * and maximum extents, and three boolean flags.
 */
package com.luciad.wms.client.model;

/**
 * Represents information of a dimension (time, elevation etc).
 */
public abstract class Dimension2 {

  public abstract String getName();
  public abstract String getUnit();
  public abstract String getDefaultValue();

  public abstract DimensionExtent getMinValue();
  public abstract DimensionExtent getMaxValue();

  public abstract boolean isMultiple();
  public abstract boolean isNearest();
  public abstract boolean isCurrent();
}
