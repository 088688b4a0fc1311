// Stand-in for the host toolkit's touched-object query.
package com.luciad.view.lightspeed.query;

import com.luciad.shape.D;
import com.luciad.view.lightspeed.layer.R;

public class TouchedObjectQuery extends com.luciad.view.lightspeed.h.d {
  public TouchedObjectQuery(Object aObject, R aRepresentation, D aPoint, double aSensitivity) {
    super(aObject, aRepresentation, aPoint, aSensitivity);
  }

  public R getViewLocation() {
    return dSs();
  }

  public D getSearchMode() {
    return fCW();
  }
}
