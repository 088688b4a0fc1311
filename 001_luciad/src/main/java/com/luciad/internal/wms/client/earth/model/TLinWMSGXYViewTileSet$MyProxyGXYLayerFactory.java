package com.luciad.internal.wms.client.earth.model;

import com.luciad.wms.client.gxy.TLcdWMSProxyGXYLayerFactory;

/**
 * The layer factory of the tiles of a TLinWMSGXYViewTileSet: each tile is painted by a layer with
 * a single-image painter, so the factory is never tiled.
 */
class TLinWMSGXYViewTileSet$MyProxyGXYLayerFactory extends TLcdWMSProxyGXYLayerFactory {
  TLinWMSGXYViewTileSet$MyProxyGXYLayerFactory() {
    setTiled(false);
  }
}
