/*
 * Stores values read by WmsLayerBinder and returns them through the inherited accessors, each
 * backed by one field. getUnit returns the title, getDefaultValue the abstract text, getMinValue
 * the extent and getMaxValue the dimension, while isMultiple, isNearest and isCurrent return the
 * opaque, noSubsets and fixedAspect flags. Every field stays null or false until its setter is
 * called.
 */
package com.luciad.wms.client.model;

class WmsLayer extends Dimension2 {

  private String name;
  private String title;
  private String abstractText;
  /**
   * Parsed from the element text, while extent comes from an attribute.
   */
  private DimensionExtent dimension;
  private DimensionExtent extent;

  private boolean opaque;
  private boolean noSubsets;
  private boolean fixedAspect;

  WmsLayer() {
  }

  @Override
  public String getName() {
    return name;
  }

  public void setName(String aName) {
    name = aName;
  }

  @Override
  public String getUnit() {
    return title;
  }

  public void setTitle(String aTitle) {
    title = aTitle;
  }

  @Override
  public String getDefaultValue() {
    return abstractText;
  }
  public void setAbstractText(String aAbstractText) {
    abstractText = aAbstractText;
  }

  @Override
  public DimensionExtent getMinValue() {
    return extent;
  }

  public void setExtent(DimensionExtent aExtent) {
    extent = aExtent;
  }

  @Override
  public DimensionExtent getMaxValue() {
    return dimension;
  }

  public void setDimension(DimensionExtent aDimension) {
    dimension = aDimension;
  }

  @Override
  public boolean isMultiple() {
    return opaque;
  }

  public void setOpaque(boolean aOpaque) {
    opaque = aOpaque;
  }

  @Override
  public boolean isNearest() {
    return noSubsets;
  }

  public void setNoSubsets(boolean aNoSubsets) {
    noSubsets = aNoSubsets;
  }

  @Override
  public boolean isCurrent() {
    return fixedAspect;
  }

  public void setFixedAspect(boolean aFixedAspect) {
    fixedAspect = aFixedAspect;
  }
}
