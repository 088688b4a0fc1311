package com.luciad.shape;

import com.luciad.shape.shape2D.EditableXYBounds;

// Stand-in for the host toolkit's bounds: an axis-aligned box given by its lower-left location, width and height.
public interface Bounds {
  Point getLocation();

  double getWidth();

  double getHeight();

  EditableXYBounds cloneAs2DEditableBounds();

  boolean contains2D(Point aPoint);
}
