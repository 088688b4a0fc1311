/*
 * Creates terrain tile nodes that each carry their own WmsImageModel, supplies a new
 * WmsTerrainPainter when asked, and builds a terrain setting whose extra step is applied only when
 * depth writing is on.
 */
package com.luciad.internal.wms.client.paint.tile;

import com.luciad.internal.view.e.l.h.v;

class WmsTerrainNodeFactory extends com.luciad.internal.view.e.l.c.b.c {
  protected com.luciad.internal.view.e.l.h.k a(v aRep,
                                        com.luciad.internal.view.e.l.c.m aParent,
                                        com.luciad.view.lightspeed.r aPaintState) {


    // The representation's domain object must be a WmsTileSet; any other type throws
    // ClassCastException here.
    WmsTileSet tileSet = (WmsTileSet)aRep.getDomainObject();
    WmsImageModel request = new WmsImageModel(aPaintState.getModel().getModelDescriptor(),
                                        aPaintState.getView(),
                                        tileSet.getWmsModel(),
                                        tileSet.getModelReference(),
                                        tileSet.getGeoReference(),
                                        tileSet.getBorderFactor());
    // Argument order matters: aParent fills the tile-factory slot of the node constructor, and the
    // three inherited values fill the cache, renderer and painter slots.
    return new WmsTerrainTileNode(aRep, aParent, dWg(),
                                         dXA(),
                                         dWh(),
                                         request);
  }

  protected com.luciad.internal.view.e.l.c.e dWX() {
    return new WmsTerrainPainter();
  }

  protected com.luciad.internal.lightspeed.view.layer.terrain.n a(com.luciad.view.lightspeed.r aPaintState, boolean aDepthWriteEnabled) {
    com.luciad.internal.lightspeed.view.layer.terrain.o builder = com.luciad.internal.lightspeed.view.layer.terrain.n.cry().crB().crD();
    if (aDepthWriteEnabled) {
      builder.crG();
    }
    return builder.crI();
  }
}
