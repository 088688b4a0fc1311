package com.luciad.wms.client.model;

/**
 * An instance of this class contains a reference to a WMS layer object, and a selected style for that layer.
 */
public class LayerSelection {

  private LayerNode layer;
  private StyleBase style;
  private boolean visible;
  private boolean queryable;

  /**
   * Creates a new instance referencing the layer, without a selected style.
   *
   * @param aLayer the layer the selection is about.
   */
  public LayerSelection(LayerNode aLayer) {
    // New selections are visible and queryable. A null style means none is selected.
    this(aLayer, null);
  }

  public LayerSelection(LayerNode aLayer, StyleBase aStyle) {
    this.visible = true;
    this.queryable = true;

    this.layer = aLayer;
    this.style = aStyle;
  }

  public LayerNode getLayer() {
    return layer;
  }

  public StyleBase getStyle() {
    return style;
  }

  public void setStyle(StyleBase aStyle) {
    style = aStyle;
  }

  public boolean isVisible() {
    return visible;
  }

  public void setVisible(boolean aVisible) {
    this.visible = aVisible;
  }

  public boolean isQueryable() {
    return queryable;
  }

  public void setQueryable(boolean aQueryable) {
    this.queryable = aQueryable;
  }

}
