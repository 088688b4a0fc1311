// Stand-in for the host toolkit's mutable bounds (an XY bounds).
package com.luciad.shape.bounds;

import com.luciad.shape.shape2D.XYBounds;

public class MutableBounds extends XYBounds {
  public MutableBounds() {
  }
}
