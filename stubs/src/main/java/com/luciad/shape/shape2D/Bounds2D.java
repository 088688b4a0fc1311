// Stand-in for the host toolkit's 2D bounds class (an XY bounds).
package com.luciad.shape.shape2D;

public class Bounds2D extends XYBounds {
  public Bounds2D() {
  }

  public Bounds2D(double aX, double aY, double aWidth, double aHeight) {
    super(aX, aY, aWidth, aHeight);
  }
}
