/*
 * Adapts the grid of a WmsGeodeticTileSet to a GXYLayerTileSet by passing its tile bounds, level
 * count, column and row counts, tile pixel size and reference to the superclass, and answers
 * feature-info queries for one tile.
 */
package com.luciad.internal.wms.client.earth.model;

import com.luciad.earth.tileset.gxy.GXYLayerTileSet;
import com.luciad.internal.earth.tileset.gxy.GXYTileRenderer;
import com.luciad.internal.earth.util.ReferenceUtil;
import com.luciad.reference.GeoReference;
import com.luciad.shape.GeoPoint;
import com.luciad.util.OutOfBoundsException;
import com.luciad.wms.client.model.QueryPosition;

class WmsGXYTileLayer extends GXYLayerTileSet {
  /**
   * Kept so that WmsPickFunction can reach the owner's WMS model.
   */
  final WmsGeodeticTileSet owner;

  WmsGXYTileLayer(final WmsGeodeticTileSet aOwner) {
    super(
        aOwner.tileBounds,
        aOwner.levelCount,
        aOwner.columnCount,
        aOwner.rowCount,
        aOwner.tileWidth,
        aOwner.tileHeight,
        aOwner.reference
    );

    owner = aOwner;
  }

  public QueryPosition getFeatureInfo(final int aLevel, final long aColumn, final long aRow, final GeoPoint aLocation, final GeoReference aGeoReference) {
    GeoPoint lTileLocation;
    try {
      // The query point is first converted into the tile set's reference; a point that cannot be
      // transformed yields null instead of an exception.
      lTileLocation = ReferenceUtil.transformPoint(aLocation, aGeoReference, owner.reference);
    } catch (OutOfBoundsException e) {
      return null;
    }

    // The tile renderer applies a WmsPickFunction to the render context of the requested tile, and
    // its result is cast to QueryPosition.
    return (QueryPosition) GXYTileRenderer.getInstance().applyToTile(this, aLevel, aColumn, aRow, getRenderContext().getNativeGeoReference(), new WmsPickFunction(this, lTileLocation));
  }
}
