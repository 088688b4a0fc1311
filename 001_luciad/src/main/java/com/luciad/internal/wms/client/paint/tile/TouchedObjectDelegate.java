/*
 * Wraps a touched-object handler: both touched overloads rebuild the incoming event around the
 * wrapped handler's object, keep two of the event's values, and return the wrapped handler's
 * answer. The touched object, touch point and radius given at construction go only to the
 * superclass.
 */
package com.luciad.internal.wms.client.paint.tile;

import com.luciad.shape.D;
import com.luciad.view.lightspeed.layer.R;
import com.luciad.view.lightspeed.layer.U;
import com.luciad.view.lightspeed.layer.V;

class TouchedObjectDelegate extends com.luciad.view.lightspeed.h.d {

  final WmsProxyPainter owner;
  final com.luciad.view.lightspeed.h.d delegate;

  TouchedObjectDelegate(WmsProxyPainter owner, Object aTouchedObject, R aLayer,
                               D aTouchPoint, double aRadius,
                               com.luciad.view.lightspeed.h.d delegate) {
    super(aTouchedObject, aLayer, aTouchPoint, aRadius);
    this.owner = owner;
    this.delegate = delegate;
  }

  @Override
  public boolean touched(com.luciad.view.lightspeed.layer.m aEvent) {
    return delegate.touched(new V(delegate.getObject(), aEvent.dUq(), aEvent.cNR()));
  }

  @Override
  public boolean touched(com.luciad.view.lightspeed.layer.k aEvent) {
    return delegate.touched(new U(delegate.getObject(), aEvent.fAD(), aEvent.cro()));
  }
}
