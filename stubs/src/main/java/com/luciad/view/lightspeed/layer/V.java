// Stand-in for the host toolkit's touched-object result under its short name.
package com.luciad.view.lightspeed.layer;

public class V implements m {
  private final Object object;
  private final com.luciad.shape.Point point;
  private final Object context;

  public V(Object aObject, com.luciad.shape.Point aPoint, Object aContext) {
    object = aObject;
    point = aPoint;
    context = aContext;
  }

  public Object getDomainObject() {
    return object;
  }

  public com.luciad.shape.Point dUq() {
    return point;
  }

  public Object cNR() {
    return context;
  }
}
