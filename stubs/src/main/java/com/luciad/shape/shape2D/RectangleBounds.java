// Stand-in for the host toolkit's rectangle bounds.
package com.luciad.shape.shape2D;

public class RectangleBounds extends XYBounds {
  public RectangleBounds(double aX, double aY, double aWidth, double aHeight) {
    super(aX, aY, aWidth, aHeight);
  }
}
