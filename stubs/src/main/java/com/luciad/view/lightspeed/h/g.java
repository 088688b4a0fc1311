// Stand-in for the host toolkit's shape touch query under its short name: collects its results.
package com.luciad.view.lightspeed.h;

import com.luciad.shape.i;
import com.luciad.view.lightspeed.layer.S;
import com.luciad.view.lightspeed.layer.j;
import com.luciad.view.lightspeed.layer.k;
import com.luciad.view.lightspeed.layer.l;
import com.luciad.view.lightspeed.layer.m;

import java.util.ArrayList;
import java.util.List;

public class g<T> extends a<T> {
  private final S state;
  private final i viewBounds;
  private final double sensitivity;
  protected final List<Object> results = new ArrayList<>();

  public g(S aState, i aViewBounds, double aSensitivity) {
    state = aState;
    viewBounds = aViewBounds;
    sensitivity = aSensitivity;
  }

  public S getPaintRepresentationState() {
    return state;
  }

  public i getViewBounds() {
    return viewBounds;
  }

  public double getSensitivity() {
    return sensitivity;
  }

  public boolean touched(k aResult) {
    results.add(aResult);
    return true;
  }

  public boolean touched(m aResult) {
    results.add(aResult);
    return true;
  }

  @Override
  public Object getResult() {
    return results;
  }
}
