package com.luciad.wms.client.model;

/**
 * <p>
 * Contains the dimension and the extent of its values.
 * </p>
 * <p>
 * <emphasis>INSPIRE Requirement</emphasis>
 * </p>
 * <p>
 * In order to be able to process and resolve WMS layers conforming to
 * requirement <emphasis>BasicServices_WebService_44</emphasis> of the
 * INSPIRE Drafting Team Network Services document version 3.0 and above, this
 * class is used in the <code>selectedDimension</code> vector in the
 * <code>TLcdWMSStyledNamedLayerWrapper</code> object.
 * It shows how certain layers can be requested given a certain dimensional
 * parameter defined in the WMS capabilities.
 * </p>
 *
 * @see ALcdOGCWMSDimension
 * @see TLcdOGCWMSDimensionExtent
 * @see TLcdWMSProxy
 * @see TLcdWMSStyledNamedLayerWrapper
 */
public class TLcdOGCWMSDimensionWrapper {

  private ALcdOGCWMSDimension dimension;
  private TLcdOGCWMSDimensionExtent dimensionExtent;
  /**
   * Constructs a TLcdOGCWMSDimensionWrapper with the specified values
   *
   * @param aDimension dimension of the new object
   * @param aDimensionExtent extent of the new object
   */
  public TLcdOGCWMSDimensionWrapper(ALcdOGCWMSDimension aDimension, TLcdOGCWMSDimensionExtent aDimensionExtent) {
    // Both arguments are stored as given, null included, and nothing checks that the extent
    // belongs to this dimension. There are no setters, so the pairing is fixed once constructed.
    dimension = aDimension;
    dimensionExtent = aDimensionExtent;
  }

  /**
   * Returns the dimension present in this object
   *
   * @return the dimension present in this object
   */
  public ALcdOGCWMSDimension getDimension() { return dimension; }

  /**
   * Returns the extent of the values of the dimension present in this object
   *
   * @return the extent of the values of the dimension present in this object
   */
  public TLcdOGCWMSDimensionExtent getDimensionExtent() { return dimensionExtent; }
}
