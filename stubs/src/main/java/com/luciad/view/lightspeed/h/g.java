// Stand-in for the host toolkit's shape touch query under its short name: collects its results.
package com.luciad.view.lightspeed.h;

import com.luciad.shape.i;
import com.luciad.view.lightspeed.layer.S;
import com.luciad.view.lightspeed.layer.k;
import com.luciad.view.lightspeed.layer.m;

import standin.lightspeed.AreaQuery;

public class g<T> extends AreaQuery<T> {
  public g(S aState, i aViewBounds, double aSensitivity) {
    super(aState, aViewBounds, aSensitivity);
  }

  public boolean touched(k aResult) {
    results.add(aResult);
    return true;
  }

  public boolean touched(m aResult) {
    results.add(aResult);
    return true;
  }
}
