// Stand-in for the host toolkit's editable 3D point: a point that can be moved.
package com.luciad.shape.shape3D;

import com.luciad.shape.Point;

public interface EditablePoint3D extends Point {
  void move3D(Point aPoint);
}
