/*
 * Tile set that copies the level count, level-0 grid, bounds and reference of a
 * TLinWMSGXYViewTileSet but produces no real imagery: every tile carries the same blank image,
 * with bounds computed from its level and indices. The WMS model, model reference and border
 * factor are only stored and returned by getters; tile production does not use them. Exactly one
 * coverage is exposed, with 256-pixel tiles.
 */
package com.luciad.internal.wms.client.paint.tile;

import com.luciad.earth.tileset.AbstractTileSet;
import com.luciad.earth.tileset.CoverageOption;
import com.luciad.earth.tileset.Tile;
import com.luciad.earth.tileset.TileConsumer;
import com.luciad.earth.tileset.TileFormat;
import com.luciad.earth.tileset.TileRequestContext;
import com.luciad.earth.tileset.TileSetCoverage;
import com.luciad.internal.earth.data.DataTypes;
import com.luciad.internal.earth.tileset.coverage.BasicTileSetCoverage;
import com.luciad.internal.wms.client.earth.model.TLinWMSGXYViewTileSet;
import com.luciad.model.ILcdModelReference;
import com.luciad.reference.SpatialReference;
import com.luciad.shape.shape2D.EditableBounds2D;
import com.luciad.view.GeoReference;
import com.luciad.wms.client.model.WMSModel;

import java.awt.image.BufferedImage;

class WmsTileSet extends AbstractTileSet {
  private static final int TILE_SIZE = 256;
  /**
   * Created once and shared by every tile of every instance; a new ARGB image starts fully
   * transparent.
   */
  private static final BufferedImage BLANK_IMAGE = new BufferedImage(TILE_SIZE, TILE_SIZE, BufferedImage.TYPE_INT_ARGB);

  private final WMSModel wmsModel;
  private final ILcdModelReference modelReference;
  private final com.luciad.shape.Bounds bounds;
  private final TileSetCoverage coverage;
  private final Object image;
  private final double borderFactor;

  WmsTileSet(TLinWMSGXYViewTileSet src, WMSModel wmsModel, ILcdModelReference modelReference, double borderFactor) {
    // The grid size is taken from level 0 of the source tile set.
    super(src.getLevelCount(), src.getTileRowCount(0), src.getTileColumnCount(0));

    this.bounds = src.getBounds();
    this.coverage = new BasicTileSetCoverage(this, "Dummy", CoverageOption.NO, DataTypes.IMAGE, src.getReference(), TILE_SIZE, TILE_SIZE);
    this.image = BLANK_IMAGE;
    this.wmsModel = wmsModel;
    this.modelReference = modelReference;
    this.borderFactor = borderFactor;
  }

  public WMSModel getWmsModel() {
    return wmsModel;
  }

  public ILcdModelReference getModelReference() {
    return modelReference;
  }

  public GeoReference getGeoReference() {
    return (GeoReference) coverage.getNativeGeoReference();
  }

  double getBorderFactor() {
    return borderFactor;
  }

  @Override
  public void produceTile(TileSetCoverage aTileSetCoverage, int aLevel, long aTileX, long aTileY, SpatialReference aCoverageReference, TileFormat aTilePosition, TileRequestContext aTileSpecs, TileConsumer aTileConsumer, Object aUserObject) {
    // The tile set's bounds are cloned so getTileBoundsSFCT can overwrite the copy with this
    // tile's extent without altering the shared bounds.
    EditableBounds2D bounds2D = getBounds().cloneAs2DEditableBounds();
    getTileBoundsSFCT(aLevel, aTileX, aTileY, bounds2D);

    aTileConsumer.consumeTile(new Tile(bounds2D, image, aLevel, aTileX, aTileY, aTileSetCoverage, aCoverageReference, aTilePosition), aUserObject);
  }

  @Override
  public com.luciad.shape.Bounds getBounds() {
    return bounds;
  }

  @Override
  public int getTileSetCoverageCount() {
    return 1;
  }

  @Override
  public TileSetCoverage getTileSetCoverage(int aIndex) {
    // The index is not checked; every index yields the single coverage.
    return coverage;
  }
}
