/*
 * Passes envelope touch results found on tile sets on to the wrapped query, under the domain
 * objects the tile sets were made for. Both touched callbacks look up the tile's domain object in
 * the identity map shared with the painter. Each rebuilds the result around the mapped object,
 * keeps the tile's two remaining values, and returns the wrapped query's answer unchanged.
 */
package com.luciad.internal.wms.client.proxy2;

import com.luciad.shape.i;
import com.luciad.view.lightspeed.layer.S;
import com.luciad.view.lightspeed.layer.U;
import com.luciad.view.lightspeed.layer.V;
import com.luciad.view.lightspeed.layer.k;
import com.luciad.view.lightspeed.layer.m;

import java.util.IdentityHashMap;

/**
 * Query on tile sets that reports touched results to the original query, mapped back to the original domain objects.
 */
class ProxyEnvelopeQuery extends com.luciad.view.lightspeed.h.g {
  final TiledWMSProxyPainter owner;
  final com.luciad.view.lightspeed.h.g delegateQuery;
  /**
   * Keys are compared by reference, so only the exact tile-set instances entered by the painter
   * are found. Any other object maps to null, and that null is passed on as the original object.
   */
  final IdentityHashMap objectMap;

  ProxyEnvelopeQuery(TiledWMSProxyPainter owner, S aPaintState, i aViewBounds, double aSensitivity,
                     com.luciad.view.lightspeed.h.g aDelegate, IdentityHashMap aObjectMapping) {
    super(aPaintState, aViewBounds, aSensitivity);
    this.owner = owner;
    delegateQuery = aDelegate;
    objectMap = aObjectMapping;
  }

  @Override
  public boolean touched(k aTile) {
    Object originalObject = objectMap.get(aTile.getDomainObject());
    k adapted =
        new U(originalObject, aTile.fAD(), aTile.cro());
    return delegateQuery.touched(adapted);
  }

  @Override
  public boolean touched(m aTile) {
    Object originalObject = objectMap.get(aTile.getDomainObject());
    m adapted =
        new V(originalObject, aTile.dUq(), aTile.cNR());
    return delegateQuery.touched(adapted);
  }
}
