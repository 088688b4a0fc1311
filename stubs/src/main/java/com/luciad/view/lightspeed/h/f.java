// Stand-in for the host toolkit's point query under its short name: collects its results.
package com.luciad.view.lightspeed.h;

import com.luciad.shape.i;
import com.luciad.view.lightspeed.layer.S;
import com.luciad.view.lightspeed.layer.j;
import com.luciad.view.lightspeed.layer.k;
import com.luciad.view.lightspeed.layer.l;
import com.luciad.view.lightspeed.layer.m;

import java.util.ArrayList;
import java.util.List;

public class f<T> extends a<T> {
  private final S state;
  private final i viewBounds;
  protected final List<Object> results = new ArrayList<>();

  public f(S aState, i aViewBounds) {
    state = aState;
    viewBounds = aViewBounds;
  }

  public S getPaintRepresentationState() {
    return state;
  }

  public i getViewBounds() {
    return viewBounds;
  }

  public boolean gl(Object aObject) {
    results.add(aObject);
    return true;
  }

  @Override
  public Object getResult() {
    return results;
  }
}
