// Stand-in for the host toolkit's shape pick query.
package com.luciad.view.lightspeed.query;

import com.luciad.shape.i;
import com.luciad.view.lightspeed.layer.S;

public class ShapePickQuery extends com.luciad.view.lightspeed.h.e {
  public ShapePickQuery(S aState, i aViewBounds, double aSensitivity) {
    super(aState, aViewBounds, aSensitivity);
  }
}
