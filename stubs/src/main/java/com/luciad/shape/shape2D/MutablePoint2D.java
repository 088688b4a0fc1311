// Stand-in for the host toolkit's mutable 2D point.
package com.luciad.shape.shape2D;

import com.luciad.shape.shape3D.XYZPoint;

public class MutablePoint2D extends XYZPoint {
  public MutablePoint2D() {
  }
}
