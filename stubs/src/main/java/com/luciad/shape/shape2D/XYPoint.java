// Stand-in for the host toolkit's 2D cartesian point.
package com.luciad.shape.shape2D;

import com.luciad.shape.shape3D.XYZPoint;

public class XYPoint extends XYZPoint {
  public XYPoint() {
  }

  public XYPoint(double aX, double aY) {
    super(aX, aY);
  }
}
