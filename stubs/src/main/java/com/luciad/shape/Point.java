// Stand-in for the host toolkit's point: x and y of a location.
package com.luciad.shape;

public interface Point {
  double getX();

  double getY();

  default com.luciad.shape.shape3D.EditablePoint3D cloneAs3DEditablePoint() {
    return new com.luciad.shape.shape3D.XYZPoint(getX(), getY());
  }
}
