// Stand-in for the host toolkit's rotatable 2D view.
package com.luciad.view.gxy;

public interface RotatableGXYView {
  double getRotation();
}
