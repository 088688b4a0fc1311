package com.luciad.shape.b;

import com.luciad.shape.shape3D.XYZPoint;

// Stand-in for the host toolkit's mutable 2D point under its short name.
public class aj extends XYZPoint {
  public aj() {
  }
}
