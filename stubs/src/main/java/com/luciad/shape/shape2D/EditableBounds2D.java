// Stand-in for the host toolkit's editable 2D bounds (another name of the editable XY bounds).
package com.luciad.shape.shape2D;

import com.luciad.shape.Bounds;

public interface EditableBounds2D extends Bounds {
  void setTo2DUnion(Bounds aBounds);
}
