/*
 * Touch counterpart of the shape pick wrapper: both touched overloads build a new U or V event
 * from the stored object plus two values of the incoming event, pass it to the wrapped handler and
 * return its result.
 */
package com.luciad.internal.wms.client.paint.tile;

import com.luciad.view.lightspeed.layer.S;
import com.luciad.view.lightspeed.layer.U;
import com.luciad.view.lightspeed.layer.V;

class ShapeTouchDelegate extends com.luciad.view.lightspeed.h.g {

  final WmsProxyPainter owner;
  final com.luciad.view.lightspeed.h.g delegate;
  final Object object;

  ShapeTouchDelegate(WmsProxyPainter owner, S aLayer,
                            com.luciad.shape.i aTouchPoint,
                            double aBuffer,
                            com.luciad.view.lightspeed.h.g delegate,
                            Object object) {

    // The touch point and buffer reach only the superclass; the wrapped handler sees just the
    // rebuilt events.
    super(aLayer, aTouchPoint, aBuffer);
    this.owner = owner;
    this.delegate = delegate;
    this.object = object;
  }

  @Override
  public boolean touched(com.luciad.view.lightspeed.layer.k aEvent) {
    return delegate.touched(new U(object, aEvent.fAD(), aEvent.cro()));
  }

  @Override
  public boolean touched(com.luciad.view.lightspeed.layer.m aEvent) {
    return delegate.touched(new V(object, aEvent.dUq(), aEvent.cNR()));
  }
}
