// Stand-in for the host toolkit's lon/lat bounds (degrees).
package com.luciad.shape.shape2D;

/**
 * No date-line wrapping here, unlike the toolkit.
 */
public class TLcdLonLatBounds extends ALcd2DEditableBounds {
  public TLcdLonLatBounds() {
    this(0, 0, 0, 0);
  }

  public TLcdLonLatBounds(double aLon, double aLat, double aWidth, double aHeight) {
    super(aLon, aLat, aWidth, aHeight);
  }

  public ILcd2DEditableBounds cloneAs2DEditableBounds() {
    return new TLcdLonLatBounds(fX, fY, fWidth, fHeight);
  }
}
