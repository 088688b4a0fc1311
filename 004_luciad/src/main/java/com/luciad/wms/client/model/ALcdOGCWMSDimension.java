package com.luciad.wms.client.model;

/**
 * <p>
 * Contains names, units and values of dimensions and parameters of this named layer.
 * Dimensions affect part or all of the Name, Title or Abstract of a named layer.
 * The supported dimensions are defined in the SLD standard. The Dimension and Extent
 * objects within Layer objects hold these dimension and extent definitions. As many
 * dimensions can be supported as the version implements.
 * </p>
 * <p>
 * <emphasis>INSPIRE Requirement</emphasis>
 * </p>
 * <p>
 * In order to be able to process and resolve WMS layers conforming to
 * requirement <emphasis>BasicServices_WebService_44</emphasis> of the
 * INSPIRE Drafting Team Network Services document version 3.0 and above, this
 * class contains information on the multiple dimension elements found in the Layer tag in the
 * Capabilities document.
 * </p>
 *
 * @see TLcdOGCWMSResourceMonitor
 * @see TLcdOGCWMSDimensionExtent
 */
public abstract class ALcdOGCWMSDimension {

  /**
   * Description (name, etc.) of the dimension.
   *
   * @return Description (name, etc.) of the dimension.
   */
  public abstract String getName();

  /**
   * Units used for the values in this dimension.
   *
   * @return Units used for the values in this dimension.
   */
  public abstract String getUnits();

  /**
   * Symbol for the units used for the values in this dimension.
   *
   * @return Symbol for the units used for the values in this dimension.
   */
  public abstract String getUnitSymbol();

  /**
   * Default value for this dimension.
   *
   * @return Default value for this dimension.
   */
  public abstract TLcdOGCWMSDimensionExtent getDefaultValue();

  /**
   * Extent for the values of this dimension.
   * This can be a single value, a multiple (comma-separated) value list, continuous intervals, or some combination.
   * For example, 4,5,7-9,12-16/2 in case of intervals, means 4, 5, 7, 8, 9, 10, 12, 14 and 16. This
   * value can be defined as an interval if so defined in the capabilities.
   *
   * @return extent for the values of this dimension.
   * @see TLcdOGCWMSDimensionExtent
   * @see #getDefaultValue()
   */
  public abstract TLcdOGCWMSDimensionExtent getExtent();

  /**
   * Indicates whether multiple values of this dimension may be requested simultaneously, as if it were a regular dimension
   *
   * @return Indicates whether multiple values of this dimension may be requested simultaneously, as if it were a regular dimension
   */
  public abstract boolean isMultipleValues();

  /**
   * Indicates whether the interpretation of an explicit value shall be interpreted as "nearest value" (if true) or "exact match" (if false).
   *
   * @return Indicates whether the interpretation of an explicit value shall be interpreted as "nearest value" (if true) or "exact match" (if false).
   */
  public abstract boolean isNearestValue();

  /**
   * Indicates whether the current value of this dimension is kept synchronized and available through the MapInfo structure.
   *
   * @return Indicates whether the current value of this dimension is kept synchronized and available through the MapInfo structure.
   */
  public abstract boolean isCurrent();
}
