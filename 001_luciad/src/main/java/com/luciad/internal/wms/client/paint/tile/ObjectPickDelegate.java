/*
 * Wraps another pick handler of the same base type: each event it receives is rebuilt around the
 * wrapped handler's own object and forwarded, and the wrapped handler's answer is returned
 * unchanged.
 */
package com.luciad.internal.wms.client.paint.tile;

import com.luciad.view.lightspeed.layer.R;

class ObjectPickDelegate extends com.luciad.view.lightspeed.h.c {

  final WmsProxyPainter owner;
  final com.luciad.view.lightspeed.h.c delegate;

  ObjectPickDelegate(WmsProxyPainter owner, Object aPickedObject, R aLayer,
                            com.luciad.view.lightspeed.h.c delegate) {

    super(aPickedObject, aLayer);
    this.owner = owner;
    this.delegate = delegate;
  }

  @Override
  public boolean a(com.luciad.view.lightspeed.layer.l aEvent) {
    // Only coh() of the incoming event is carried over; the object comes from the delegate, not
    // from this wrapper.
    return delegate.a(new com.luciad.internal.lightspeed.view.layer.g(delegate.getObject(), aEvent.coh()));
  }

  @Override
  public boolean a(com.luciad.view.lightspeed.layer.j aEvent) {
    return delegate.a(new com.luciad.internal.lightspeed.view.layer.f(delegate.getObject(), aEvent.getViewBounds(), aEvent.cro()));

  }
}
