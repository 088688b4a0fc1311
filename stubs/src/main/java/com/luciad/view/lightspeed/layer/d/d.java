// Stand-in for the host toolkit's paint data under its short name.
package com.luciad.view.lightspeed.layer.d;

import com.luciad.view.lightspeed.layer.R;
import com.luciad.view.lightspeed.layer.T;

import java.util.Collection;

public class d extends com.luciad.view.lightspeed.layer.paint.PaintData {
  public d(Collection<?> aObjects, R aRepresentation, T aState) {
    super(aObjects, aRepresentation, aState);
  }

  public R cqx() {
    return (R) getPaintRepresentation();
  }

  @Override
  public T getPaintState() {
    return (T) super.getPaintState();
  }
}
