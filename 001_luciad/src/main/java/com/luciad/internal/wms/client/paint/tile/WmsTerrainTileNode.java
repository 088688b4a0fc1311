/*
 * Terrain tile node bound to one WmsImageModel: the painter reads it through getRequest, getModel
 * asks it to create a tile, and it is disposed when fF runs.
 */
package com.luciad.internal.wms.client.paint.tile;

import com.luciad.internal.view.e.l.h.v;
import com.luciad.shape.D;

class WmsTerrainTileNode extends com.luciad.internal.view.e.l.c.b.b {

  private final WmsImageModel request;

  public WmsTerrainTileNode(v aRepresentation, com.luciad.internal.view.e.l.c.m aTileFactory,
                                   com.luciad.internal.view.e.l.c.c aTileCache,
                                   com.luciad.internal.view.e.l.c.b.e aTileRenderer, com.luciad.internal.view.e.l.c.e aPainter,
                                   WmsImageModel aRequest) {
    super(aRepresentation, aTileCache, aTileRenderer, aTileFactory, aPainter);
    request = aRequest;
    mg(true);
  }

  public WmsImageModel getRequest() {
    return request;
  }

  @Override
  protected void fF(Object aKey) {
    // The superclass step runs before the request is disposed.
    super.fF(aKey);
    request.dispose();
  }

  public com.luciad.wms.client.model.QueryPosition getModel(D aHint, com.luciad.view.lightspeed.ViewContext aPaintContext) {
    return request.createTile(aHint, aPaintContext);
  }
}
