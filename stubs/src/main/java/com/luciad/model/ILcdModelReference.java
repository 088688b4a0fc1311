// Stand-in for the host toolkit's model reference: the reference a model's coordinates are in.
package com.luciad.model;

public interface ILcdModelReference {
  /** A new point for coordinates in this reference. */
  default com.luciad.shape.b.x makeModelPoint() {
    return new com.luciad.shape.shape3D.XYZPoint();
  }
}
