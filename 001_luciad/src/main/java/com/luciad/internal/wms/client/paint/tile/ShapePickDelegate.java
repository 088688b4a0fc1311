/*
 * Forwards pick events to a wrapped handler after rebuilding each one around an object fixed at
 * construction, and returns the wrapped handler's result; the view bounds and buffer go only to
 * the superclass.
 */
package com.luciad.internal.wms.client.paint.tile;

import com.luciad.view.lightspeed.layer.S;

class ShapePickDelegate extends com.luciad.view.lightspeed.h.e {


  final WmsProxyPainter owner;
  final com.luciad.view.lightspeed.h.e delegate;
  /**
   * Substituted into every forwarded event in place of whatever object the incoming event referred
   * to.
   */
  final Object object;

  ShapePickDelegate(WmsProxyPainter owner, S aLayer, com.luciad.shape.i aViewBounds,
                           double aBuffer,
                           com.luciad.view.lightspeed.h.e delegate, Object object) {
    super(aLayer, aViewBounds, aBuffer);
    this.owner = owner;
    this.delegate = delegate;
    this.object = object;
  }

  @Override
  public boolean a(com.luciad.view.lightspeed.layer.l aEvent) {
    return delegate.a(new com.luciad.internal.lightspeed.view.layer.g(object, aEvent.coh()));
  }

  @Override
  public boolean a(com.luciad.view.lightspeed.layer.j aEvent) {
    return delegate.a(new com.luciad.internal.lightspeed.view.layer.f(object, aEvent.getViewBounds(), aEvent.cro()));
  }
}
