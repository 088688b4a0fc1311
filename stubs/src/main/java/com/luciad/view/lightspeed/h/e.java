// Stand-in for the host toolkit's shape pick query under its short name: collects its results.
package com.luciad.view.lightspeed.h;

import com.luciad.shape.i;
import com.luciad.view.lightspeed.layer.S;
import com.luciad.view.lightspeed.layer.j;
import com.luciad.view.lightspeed.layer.l;

import standin.lightspeed.AreaQuery;

public class e<T> extends AreaQuery<T> {
  public e(S aState, i aViewBounds, double aSensitivity) {
    super(aState, aViewBounds, aSensitivity);
  }

  public boolean a(l aResult) {
    results.add(aResult);
    return true;
  }

  public boolean a(j aResult) {
    results.add(aResult);
    return true;
  }
}
