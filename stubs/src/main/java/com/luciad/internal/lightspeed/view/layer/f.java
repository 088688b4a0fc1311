// Stand-in for the host toolkit's picked-object result with view bounds.
package com.luciad.internal.lightspeed.view.layer;

public class f implements com.luciad.view.lightspeed.layer.j {
  private final Object object;
  private final com.luciad.shape.i viewBounds;
  private final Object context;

  public f(Object aObject, com.luciad.shape.i aViewBounds, Object aContext) {
    object = aObject;
    viewBounds = aViewBounds;
    context = aContext;
  }

  public Object getDomainObject() {
    return object;
  }

  public com.luciad.shape.i getViewBounds() {
    return viewBounds;
  }

  public Object cro() {
    return context;
  }
}
