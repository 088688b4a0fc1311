// Stand-in for the host toolkit's touched-object query under its short name: collects the touched objects.
package com.luciad.view.lightspeed.h;

import com.luciad.shape.D;
import com.luciad.view.lightspeed.layer.R;
import com.luciad.view.lightspeed.layer.k;
import com.luciad.view.lightspeed.layer.m;

import java.util.ArrayList;
import java.util.List;

public class d<T> extends a<T> {
  private final Object object;
  private final R representation;
  private final D point;
  private final double sensitivity;
  private final List<Object> results = new ArrayList<>();

  public d(Object aObject, R aRepresentation, D aPoint, double aSensitivity) {
    object = aObject;
    representation = aRepresentation;
    point = aPoint;
    sensitivity = aSensitivity;
  }

  public Object getObject() {
    return object;
  }

  public R dSs() {
    return representation;
  }

  public D fCW() {
    return point;
  }

  public double getSensitivity() {
    return sensitivity;
  }

  public boolean touched(m aResult) {
    results.add(aResult);
    return true;
  }

  public boolean touched(k aResult) {
    results.add(aResult);
    return true;
  }

  @Override
  public Object getResult() {
    return results;
  }
}
