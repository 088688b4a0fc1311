package com.luciad.view.gxy;

// Stand-in for the host toolkit's rotatable 2D view.
public interface RotatableGXYView {
  double getRotation();
}
