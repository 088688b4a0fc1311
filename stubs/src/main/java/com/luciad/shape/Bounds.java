// Stand-in for the host toolkit's bounds: an axis-aligned box given by its lower-left location, width and height.
package com.luciad.shape;

import com.luciad.shape.shape2D.EditableXYBounds;

public interface Bounds extends Bounded {
  Point getLocation();

  double getWidth();

  double getHeight();

  EditableXYBounds cloneAs2DEditableBounds();

  boolean contains2D(Point aPoint);

  default com.luciad.shape.shape3D.EditableBounds3D cloneAs3DEditableBounds() {
    com.luciad.shape.shape3D.XYZBounds result = new com.luciad.shape.shape3D.XYZBounds();
    result.move3D(getLocation());
    result.setWidth(getWidth());
    result.setHeight(getHeight());
    return result;
  }

  /**
   * Bounds are their own bounds.
   */
  @Override
  default Bounds getBounds() {
    return this;
  }
}
