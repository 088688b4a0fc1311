/*
 * Holds one WMS dimension declaration as DimensionUnmarshaller reads it. The name, units and unit
 * symbol are kept as the attribute strings; the extent and default value are parsed extents. The
 * three flags stay false unless set.
 */
package com.luciad.wms.client.model;

class Dimension extends ALcdOGCWMSDimension {
  private String fName;
  private String units;
  private String unitSymbol;

  /**
   * Parsed from the element's text content; stays null when the element is empty.
   */
  private TLcdOGCWMSDimensionExtent extent;
  /**
   * Parsed from the default attribute in the same way as the extent; null when that attribute is
   * absent.
   */
  private TLcdOGCWMSDimensionExtent defaultValue;
  private boolean multipleValues;
  private boolean nearestValue;
  private boolean current;

  public String getName() {
    return fName;
  }

  public void setName(String aName) {
    fName = aName;
  }

  public String getUnits() {
    return units;
  }

  public void setUnits(String aUnits) {
    units = aUnits;
  }

  public String getUnitSymbol() {
    return unitSymbol;
  }

  public void setUnitSymbol(String aUnitSymbol) {
    unitSymbol = aUnitSymbol;
  }

  public TLcdOGCWMSDimensionExtent getDefaultValue() {
    return defaultValue;
  }

  public void setDefaultValue(TLcdOGCWMSDimensionExtent aDefaultValue) {
    defaultValue = aDefaultValue;
  }

  public TLcdOGCWMSDimensionExtent getExtent() {
    return extent;
  }

  public void setExtent(TLcdOGCWMSDimensionExtent aExtent) {
    extent = aExtent;
  }

  public boolean isMultipleValues() {
    return multipleValues;
  }

  public void setMultipleValues(boolean aMultipleValues) {
    multipleValues = aMultipleValues;
  }

  public boolean isNearestValue() {
    return nearestValue;
  }

  public void setNearestValue(boolean aNearestValue) {
    nearestValue = aNearestValue;
  }

  public boolean isCurrent() {
    return current;
  }

  public void setCurrent(boolean aCurrent) {
    current = aCurrent;
  }
}
