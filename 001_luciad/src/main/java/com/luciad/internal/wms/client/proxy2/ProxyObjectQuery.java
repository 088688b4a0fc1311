/*
 * Passes tile and feature results for one queried object on to the wrapped query. Unlike the
 * map-based queries, both callbacks ignore the result's own domain object and rebuild the result
 * around the wrapped query's object. The caller therefore sees its own model rather than the tile
 * set this query was built with.
 */
package com.luciad.internal.wms.client.proxy2;

import com.luciad.view.lightspeed.layer.R;
import com.luciad.view.lightspeed.layer.j;
import com.luciad.view.lightspeed.layer.l;

/**
 * Query on a tile set that reports results to the original query, for its own object.
 */
class ProxyObjectQuery extends com.luciad.view.lightspeed.h.c {
  final TiledWMSProxyPainter owner;
  final com.luciad.view.lightspeed.h.c delegateQuery;

  ProxyObjectQuery(TiledWMSProxyPainter owner, Object aObject, R aPaintState, com.luciad.view.lightspeed.h.c aDelegate) {
    super(aObject, aPaintState);
    this.owner = owner;
    delegateQuery = aDelegate;
  }

  @Override
  public boolean a(l aTile) {
    l adapted = new com.luciad.internal.lightspeed.view.layer.g(delegateQuery.getObject(), aTile.coh());
    return delegateQuery.a(adapted);
  }

  @Override
  public boolean a(j aFeature) {
    j adapted = new com.luciad.internal.lightspeed.view.layer.f(delegateQuery.getObject(), aFeature.getViewBounds(), aFeature.cro());
    return delegateQuery.a(adapted);
  }
}
