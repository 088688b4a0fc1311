/*
 * Passes layer query results found on tile sets on to the wrapped query, under the original domain
 * objects. The tile and feature callbacks each look up their domain object in the identity map
 * shared with the painter. Each rebuilds the result around the mapped object, copies its remaining
 * values, and returns whatever the wrapped query answers.
 */
package com.luciad.internal.wms.client.proxy2;

import com.luciad.shape.i;
import com.luciad.view.lightspeed.layer.S;
import com.luciad.view.lightspeed.layer.j;
import com.luciad.view.lightspeed.layer.l;

import java.util.IdentityHashMap;

/**
 * Query on tile sets that reports results to the original query, mapped back to the original domain objects.
 */
class ProxyLayerQuery extends com.luciad.view.lightspeed.h.e {
  final TiledWMSProxyPainter owner;
  final com.luciad.view.lightspeed.h.e delegateQuery;
  /**
   * The painter fills this map before the query runs; a domain object missing from it maps to
   * null.
   */
  final IdentityHashMap objectMap;

  ProxyLayerQuery(TiledWMSProxyPainter owner, S aPaintState, i aViewBounds, double aSensitivity,
                  com.luciad.view.lightspeed.h.e aDelegate, IdentityHashMap aObjectMapping) {
    super(aPaintState, aViewBounds, aSensitivity);
    this.owner = owner;
    delegateQuery = aDelegate;
    objectMap = aObjectMapping;
  }

  @Override
  public boolean a(l aTile) {
    Object originalObject = objectMap.get(aTile.getDomainObject());
    l adapted =
        new com.luciad.internal.lightspeed.view.layer.g(originalObject, aTile.coh());
    return delegateQuery.a(adapted);
  }

  @Override
  public boolean a(j aFeature) {
    Object originalObject = objectMap.get(aFeature.getDomainObject());
    j adapted =
        new com.luciad.internal.lightspeed.view.layer.f(originalObject, aFeature.getViewBounds(), aFeature.cro());
    return delegateQuery.a(adapted);
  }
}
