// Stand-in for the host toolkit's picked-object result.
package com.luciad.internal.lightspeed.view.layer;

public class g implements com.luciad.view.lightspeed.layer.l {
  private final Object object;
  private final Object context;

  public g(Object aObject, Object aContext) {
    object = aObject;
    context = aContext;
  }

  public Object getDomainObject() {
    return object;
  }

  public Object coh() {
    return context;
  }
}
