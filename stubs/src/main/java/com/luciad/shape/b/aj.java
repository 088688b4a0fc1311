// Stand-in for the host toolkit's mutable 2D point under its short name.
package com.luciad.shape.b;

import com.luciad.shape.shape3D.XYZPoint;

public class aj extends XYZPoint {
  public aj() {
  }
}
