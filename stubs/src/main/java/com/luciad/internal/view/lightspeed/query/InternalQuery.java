// Stand-in for the host toolkit's internal query: a view point with a radius, in a view context.
package com.luciad.internal.view.lightspeed.query;

import com.luciad.shape.Point;
import com.luciad.view.lightspeed.ViewContext;

import java.util.ArrayList;
import java.util.List;

public class InternalQuery<T> implements com.luciad.internal.view.e.n.k {
  private final Point viewPoint;
  private final double radius;
  private final ViewContext context;
  private final List<Object> results = new ArrayList<>();

  public InternalQuery(Point aViewPoint, double aRadius, ViewContext aContext) {
    viewPoint = aViewPoint;
    radius = aRadius;
    context = aContext;
  }

  public Point getViewPoint() {
    return viewPoint;
  }

  public double getRadius() {
    return radius;
  }

  public Object getRepresentationState() {
    return context;
  }

  public InternalQuery<T> getTerrainQuery() {
    return null;
  }

  public void addResult(Object aResult) {
    results.add(aResult);
  }

  public Object ejE() {
    return viewPoint;
  }

  public double ejF() {
    return radius;
  }

  public Object ejy() {
    return context;
  }
}
