// Stand-in for the host toolkit's 2D point as zero-size bounds.
package com.luciad.shape.shape2D;

public class aO extends XYBounds {
  public aO(double aX, double aY) {
    super(aX, aY, 0, 0);
  }
}
