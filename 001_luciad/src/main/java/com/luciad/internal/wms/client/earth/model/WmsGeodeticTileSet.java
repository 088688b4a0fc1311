/*
 * Builds a pooled tile set over a WMS model. The constructor fixes the tile grid (bounds, level
 * count, column and row counts, tile pixel size), either from a supplied structure or from one
 * computed out of world bounds, the model bounds and the scale range of the named layers.
 * createLayer makes each pooled worker, a WmsGXYTileLayer that paints the WMS model on a
 * transparent background. When the structure provides per-level coverages, they decide which tiles
 * are produced or reported as contained. Feature-info queries borrow a worker from the pool and
 * return it afterwards.
 */
package com.luciad.internal.wms.client.earth.model;

import com.luciad.earth.tileset.EarthTile;
import com.luciad.earth.tileset.EarthTileSet;
import com.luciad.earth.tileset.TileFormat;
import com.luciad.earth.tileset.TileProductionDescription;
import com.luciad.earth.tileset.TileProductionListener;
import com.luciad.earth.tileset.TileSetCoverage;
import com.luciad.geodesy.GeodeticDatum;
import com.luciad.internal.earth.tileset.pooled.PooledTileSet;
import com.luciad.internal.earth.util.LevelCoverage;
import com.luciad.internal.ogc.tiling.structure.TileSetStructure;
import com.luciad.internal.ogc.tiling.structure.TileSetStructureFactory;
import com.luciad.model.EditableModel;
import com.luciad.model.ILcdModelReference;
import com.luciad.model.VectorModel;
import com.luciad.reference.GeoReference;
import com.luciad.reference.TLcdGeodeticReference;
import com.luciad.shape.Bounds;
import com.luciad.shape.GeoPoint;
import com.luciad.shape.shape2D.XYBounds;
import com.luciad.util.NoBoundsException;
import com.luciad.wms.client.model.LayerNode;
import com.luciad.wms.client.model.QueryPosition;
import com.luciad.wms.client.model.WMSModel;
import com.luciad.wms.client.model.TLcdWMSProxyModelDescriptor;

import java.awt.Color;
import java.io.IOException;

class WmsGeodeticTileSet extends PooledTileSet {
  /**
   * Reading the arguments as x, y, width, height, this spans longitude -180 to 180 and latitude
   * -90 to 90.
   */
  private final Bounds worldBounds = new XYBounds(-180, -90, 360, 180);
  private final GeoReference geodeticReference = new TLcdGeodeticReference();

  /**
   * Package-private like the grid fields below, because WmsGXYTileLayer reads them directly in its
   * constructor.
   */
  final WMSModel wmsModel;
  final GeoReference reference;

  final Bounds tileBounds;
  final int levelCount;
  final int columnCount;
  final int rowCount;
  final int tileWidth;
  final int tileHeight;

  /**
   * One entry per level, indexed by level number. It is null when the structure provides none, and
   * then no tile filtering takes place.
   */
  private final LevelCoverage[] coverages;

  WmsGeodeticTileSet(WMSModel aWMSModel, GeoReference aReference, final TileSetStructure aTileSetStructure) throws NoBoundsException {
    wmsModel = aWMSModel;
    reference = aReference;
    TLcdGeodeticReference worldGeodeticReference = new TLcdGeodeticReference(new GeodeticDatum());
    Bounds lModelBounds = aWMSModel.getBounds();

    // Both start at extremes so the loop can only widen them. For example, layers with (min, max)
    // of (0.001, 0.1) and (0.0005, 0.05) give minScale 0.0005 and maxScale 0.1. With no named
    // layers they stay at 0 and Double.MAX_VALUE.
    double maxScale = 0;
    double minScale = Double.MAX_VALUE;

    for (LayerNode namedLayer : aWMSModel.getNamedLayers(true, false)) {
      double currentMaxScale = namedLayer.getMaxScale();
      double currentMinScale = namedLayer.getMinScale();

      if (currentMaxScale > maxScale) {
        maxScale = currentMaxScale;
      }

      if (currentMinScale < minScale) {
        minScale = currentMinScale;
      }
    }

    // A supplied structure takes priority; otherwise one is created over the geodetic world
    // bounds, using the model bounds, the target reference and the scale range found above.
    TileSetStructure lTileSetStructure = aTileSetStructure != null
                                         ? aTileSetStructure
                                         : TileSetStructureFactory.createStructure(worldBounds, geodeticReference, null, null, lModelBounds, worldGeodeticReference, aReference, minScale, maxScale);


    tileBounds = lTileSetStructure.getBounds();
    levelCount = lTileSetStructure.getLevelCount();
    columnCount = lTileSetStructure.getColumnCount();
    rowCount = lTileSetStructure.getRowCount();
    tileWidth = lTileSetStructure.getTileWidth();
    tileHeight = lTileSetStructure.getTileHeight();

    // May be null; the production and containment overrides below check for that.
    coverages = lTileSetStructure.getCoverages();

    TLinWMSGXYViewTileSet.logTrace("Tile set structure: " + lTileSetStructure.toString());
  }

  /**
   * Called by the pool for each new worker, so every worker gets its own layer and its own wrapper
   * model around the same wmsModel.
   */
  protected EarthTileSet createLayer() {
    WmsGXYTileLayer layer = new WmsGXYTileLayer(this);

    layer.setRenderMode(1);
    layer.setPaintMode(3);

    // Keep the background color, but make it fully transparent.
    Color backgroundColor = layer.getBackgroundColor();
    backgroundColor = new Color(backgroundColor.getRed(), backgroundColor.getGreen(), backgroundColor.getBlue(), 0);

    layer.setBackgroundColor(backgroundColor);

    // The reference is cast to ILcdModelReference, so it must implement that interface or a
    // ClassCastException follows.
    EditableModel lModel = new VectorModel((ILcdModelReference) reference, new TLcdWMSProxyModelDescriptor("", "", "WMS"));
    lModel.addElement(wmsModel, 2);

    layer.setLayer(new TLinWMSGXYViewTileSet$MyProxyGXYLayerFactory().createGXYLayer(lModel));

    return layer;
  }

  @Override
  public void produceTile(TileSetCoverage aTileSet, int aLevel, final long aColumn, final long aRow, GeoReference aReference, TileFormat aFormat, TileProductionDescription aProductionDescription, TileProductionListener aTileProductionProgressListener, Object aContextObject) {
    // A tile outside its level's coverage is reported to the listener as failed and is never
    // rendered. aLevel must be a valid index into coverages.
    if (coverages != null) {
      if (coverages[aLevel].contains(aColumn, aRow)) {
        super.produceTile(aTileSet, aLevel, aColumn, aRow, aReference, aFormat, aProductionDescription, aTileProductionProgressListener, aContextObject);
      } else {
        aTileProductionProgressListener.tileProductionFailed(aLevel, aColumn, aRow, aTileSet, aReference, aFormat, aContextObject, "Tile is located outside the data bounds", null);
      }
    } else {
      super.produceTile(aTileSet, aLevel, aColumn, aRow, aReference, aFormat, aProductionDescription, aTileProductionProgressListener, aContextObject);
    }
  }

  @Override
  public EarthTile produceTile(final TileSetCoverage aTileSet, final int aLevel, final long aColumn, final long aRow, final GeoReference aReference, final TileFormat aFormat, final Object aContextObject) throws IOException {
    // Synchronous variant of the same filter: a tile outside the coverage returns null instead of
    // notifying a listener.
    if (coverages != null) {
      if (coverages[aLevel].contains(aColumn, aRow)) {
        return super.produceTile(aTileSet, aLevel, aColumn, aRow, aReference, aFormat, aContextObject);
      } else {
        return null;
      }
    }
    return super.produceTile(aTileSet, aLevel, aColumn, aRow, aReference, aFormat, aContextObject);
  }

  @Override
  public boolean containsTile(TileSetCoverage aTileSet, int aLevel, long aColumn, long aRow, Object aGeneratorContext) {
    // When coverages exist they alone decide containment, and the superclass is not consulted.
    if (coverages != null) {
      return coverages[aLevel].contains(aColumn, aRow);
    }
    return super.containsTile(aTileSet, aLevel, aColumn, aRow, aGeneratorContext);
  }

  public QueryPosition getFeatureInfo(int aLevel, long aColumn, long aRow, GeoPoint aLocation, GeoReference aGeoReference) {
    // The cast holds because createLayer creates only WmsGXYTileLayer workers. The finally block
    // returns the worker to the pool even if the query throws.
    WmsGXYTileLayer lTlwmsGXYTileLayer = (WmsGXYTileLayer) acquireTileSet();
    try {
      return lTlwmsGXYTileLayer.getFeatureInfo(aLevel, aColumn, aRow, aLocation, aGeoReference);
    } finally {
      releaseTileSet(lTlwmsGXYTileLayer);
    }
  }
}
