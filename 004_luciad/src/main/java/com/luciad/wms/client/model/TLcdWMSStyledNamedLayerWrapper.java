/*
 * Pairs one named layer with an optional style and a visibility flag; the layer is fixed at
 * construction, while style and visibility can change later.
 */
package com.luciad.wms.client.model;

public class TLcdWMSStyledNamedLayerWrapper {

  private ALcdWMSNamedLayer namedLayer;
  private ALcdWMSNamedLayerStyle namedLayerStyle;
  /**
   * A new wrapper is visible until setVisible(false) is called.
   */
  private boolean visible = true;

  public TLcdWMSStyledNamedLayerWrapper( ALcdWMSNamedLayer aNamedLayer ) {
    // Passes a null style, so getNamedLayerStyle returns null until a style is set.
    this( aNamedLayer, null );
  }

  public TLcdWMSStyledNamedLayerWrapper( ALcdWMSNamedLayer aNamedLayer, ALcdWMSNamedLayerStyle aNamedLayerStyle ) {
    namedLayer = aNamedLayer;
    namedLayerStyle = aNamedLayerStyle;
  }

  public ALcdWMSNamedLayer getNamedLayer() {
    return namedLayer;
  }

  public ALcdWMSNamedLayerStyle getNamedLayerStyle() {
    return namedLayerStyle;
  }

  public void setNamedLayerStyle( ALcdWMSNamedLayerStyle aNamedLayerStyle ) {
    namedLayerStyle = aNamedLayerStyle;
  }

  public boolean isVisible() {
    return visible;
  }

  public void setVisible( boolean aVisible ) {
    visible = aVisible;
  }
}
