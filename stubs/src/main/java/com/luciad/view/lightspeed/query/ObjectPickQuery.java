// Stand-in for the host toolkit's object pick query.
package com.luciad.view.lightspeed.query;

import com.luciad.view.lightspeed.layer.R;

public class ObjectPickQuery extends com.luciad.view.lightspeed.h.c {
  public ObjectPickQuery(Object aObject, R aRepresentation) {
    super(aObject, aRepresentation);
  }

  public R getViewLocation() {
    return dSs();
  }
}
