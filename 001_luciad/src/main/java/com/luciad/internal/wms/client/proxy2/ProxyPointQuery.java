package com.luciad.internal.wms.client.proxy2;

import com.luciad.shape.i;
import com.luciad.view.lightspeed.layer.S;

import java.util.IdentityHashMap;

/**
 * Query on tile sets that passes the original domain object of each tile set to the original query.
 */
class ProxyPointQuery extends com.luciad.view.lightspeed.h.f {

  final TiledWMSProxyPainter owner;
  final com.luciad.view.lightspeed.h.f delegateQuery;
  final IdentityHashMap objectMap;

  ProxyPointQuery(TiledWMSProxyPainter owner, S aPaintState, i aViewBounds,
                  com.luciad.view.lightspeed.h.f aDelegate, IdentityHashMap aObjectMapping) {
    super(aPaintState, aViewBounds);
    this.owner = owner;
    delegateQuery = aDelegate;
    objectMap = aObjectMapping;
  }

  @Override
  public boolean gl(Object object) {
    Object objectToQuery = objectMap.get(object);
    return delegateQuery.gl(objectToQuery);
  }
}
