// Stand-in for the host toolkit's 3D bounds.
package com.luciad.shape.shape3D;

public class Bounds3D extends XYZBounds {
  public Bounds3D() {
  }
}
