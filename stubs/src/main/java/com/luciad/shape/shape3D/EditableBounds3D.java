// Stand-in for the host toolkit's editable 3D bounds: bounds that can be moved and resized.
package com.luciad.shape.shape3D;

import com.luciad.shape.Bounds;
import com.luciad.shape.Point;

public interface EditableBounds3D extends Bounds {
  double getDepth();

  void move3D(Point aPoint);

  void setWidth(double aWidth);

  void setHeight(double aHeight);

  void setDepth(double aDepth);
}
