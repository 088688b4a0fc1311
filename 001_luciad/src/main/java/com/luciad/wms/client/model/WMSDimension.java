package com.luciad.wms.client.model;

import java.util.Objects;

/**
 * This class represents a dimension of a WMS service.
 * It is a composition of a dimension description with an actual
 * extent of the available values.
 */
public class WMSDimension {

  private Dimension2 dimension;
  private DimensionExtent extent;

  /**
   * Creates a WMSDimension.
   *
   * @param aDimension an instance of Dimension. Cannot be null.
   * @param aExtent    Extent of the dimension. Cannot be null.
   */
  public WMSDimension(Dimension2 aDimension, DimensionExtent aExtent) {
    // Both parts are checked here, so the getters never return null.
    Objects.requireNonNull(aDimension, "Dimension cannot be null.");
    Objects.requireNonNull(aExtent, "Dimension Extent cannot be null.");
    this.dimension = aDimension;
    this.extent = aExtent;
  }

  /**
   * Get the Dimension represented by the selected extent of this object.
   *
   * @return Instance of a Dimension. Cannot be null.
   */
  public Dimension2 getDimension() {
    return dimension;
  }

  /**
   * Get the extent object of the selected dimension.
   *
   * @return extent object.  Cannot be null.
   */
  public DimensionExtent getExtent() {
    return extent;
  }

}
