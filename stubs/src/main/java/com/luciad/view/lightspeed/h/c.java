// Stand-in for the host toolkit's object pick query under its short name: collects the picked objects.
package com.luciad.view.lightspeed.h;

import com.luciad.view.lightspeed.layer.R;
import com.luciad.view.lightspeed.layer.j;
import com.luciad.view.lightspeed.layer.l;

import java.util.ArrayList;
import java.util.List;

public class c<T> extends a<T> {
  private final Object object;
  private final R representation;
  private final List<Object> results = new ArrayList<>();

  public c(Object aObject, R aRepresentation) {
    object = aObject;
    representation = aRepresentation;
  }

  public Object getObject() {
    return object;
  }

  public R dSs() {
    return representation;
  }

  public boolean a(l aResult) {
    results.add(aResult);
    return true;
  }

  public boolean a(j aResult) {
    results.add(aResult);
    return true;
  }

  @Override
  public Object getResult() {
    return results;
  }
}
