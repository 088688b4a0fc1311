// Stand-in for the host toolkit's touched-object result under its short name.
package com.luciad.view.lightspeed.layer;

public class U implements k {
  private final Object object;
  private final Object shape;
  private final Object context;

  public U(Object aObject, Object aShape, Object aContext) {
    object = aObject;
    shape = aShape;
    context = aContext;
  }

  public Object getDomainObject() {
    return object;
  }

  public Object fAD() {
    return shape;
  }

  public Object cro() {
    return context;
  }
}
