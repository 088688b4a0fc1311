/*
 * Passes touch results for one queried object on to the wrapped touch query. This query is built
 * around the queried object's tile set. Both callbacks rebuild each result around the wrapped
 * query's own object, copying the result's remaining values. The caller thus sees its model
 * instead of the tile set and gets the wrapped query's answer back.
 */
package com.luciad.internal.wms.client.proxy2;

import com.luciad.shape.D;
import com.luciad.view.lightspeed.layer.R;
import com.luciad.view.lightspeed.layer.U;
import com.luciad.view.lightspeed.layer.V;
import com.luciad.view.lightspeed.layer.k;
import com.luciad.view.lightspeed.layer.m;

/**
 * Query on a tile set that reports touched results to the original query, for its own object.
 */
class ProxyTouchedQuery extends com.luciad.view.lightspeed.h.d {
  final TiledWMSProxyPainter owner;
  final com.luciad.view.lightspeed.h.d delegateQuery;

  ProxyTouchedQuery(TiledWMSProxyPainter owner, Object aObject, R aPaintState, D aViewBounds, double aSensitivity,
                    com.luciad.view.lightspeed.h.d aDelegate) {
    super(aObject, aPaintState, aViewBounds, aSensitivity);
    this.owner = owner;
    delegateQuery = aDelegate;
  }

  @Override
  public boolean touched(m aTile) {
    m adapted = new V(delegateQuery.getObject(), aTile.dUq(), aTile.cNR());
    return delegateQuery.touched(adapted);
  }

  @Override
  public boolean touched(k aFeature) {
    k adapted = new U(delegateQuery.getObject(), aFeature.fAD(), aFeature.cro());
    return delegateQuery.touched(adapted);
  }
}
