// Stand-in for the host toolkit's tile set of levels of columns x rows tiles over its bounds.
package com.luciad.earth.tileset;

import com.luciad.reference.GeoReference;
import com.luciad.reference.SpatialReference;
import com.luciad.shape.Bounds;
import com.luciad.shape.shape2D.EditableBounds2D;

import java.io.IOException;

public abstract class AbstractTileSet implements EarthTileSet {
  private final int levelCount;
  private final long rows;
  private final long columns;

  protected AbstractTileSet(int aLevelCount, long aRows, long aColumns) {
    levelCount = aLevelCount;
    rows = aRows;
    columns = aColumns;
  }

  public int getLevelCount() {
    return levelCount;
  }

  public long getTileColumnCount(int aLevel) {
    return columns << aLevel;
  }

  public long getTileRowCount(int aLevel) {
    return rows << aLevel;
  }

  public void getTileBoundsSFCT(int aLevel, long aColumn, long aRow, EditableBounds2D aResult) {
    Bounds b = getBounds();
    double w = b.getWidth() / getTileColumnCount(aLevel);
    double h = b.getHeight() / getTileRowCount(aLevel);
    ((com.luciad.shape.shape2D.EditableXYBounds) aResult).move2D(b.getLocation().getX() + aColumn * w, b.getLocation().getY() + aRow * h);
    ((com.luciad.shape.shape2D.EditableXYBounds) aResult).setWidth(w);
    ((com.luciad.shape.shape2D.EditableXYBounds) aResult).setHeight(h);
  }

  public abstract void produceTile(TileSetCoverage aCoverage, int aLevel, long aColumn, long aRow, SpatialReference aReference,
                                   TileFormat aFormat, TileRequestContext aContext, TileConsumer aConsumer, Object aUserObject);

  public EarthTile produceTile(TileSetCoverage aCoverage, int aLevel, long aColumn, long aRow, GeoReference aReference, TileFormat aFormat,
                               Object aContext) throws IOException {
    return null;
  }

  public boolean containsTile(TileSetCoverage aCoverage, int aLevel, long aColumn, long aRow, Object aContext) {
    return true;
  }

  public boolean containsTileSetCoverage(String aName) {
    return false;
  }

  public TileSetCoverage getTileSetCoverage(String aName) {
    return null;
  }

  public void produceTile(TileSetCoverage aCoverage, int aLevel, long aColumn, long aRow, GeoReference aReference, TileFormat aFormat,
                          TileProductionDescription aDescription, TileProductionListener aListener, Object aContext) {
  }

  public boolean isGeoReferenceSupported(TileSetCoverage aCoverage, GeoReference aReference) {
    return true;
  }

  public boolean isFormatSupported(TileSetCoverage aCoverage, TileFormat aFormat) {
    return true;
  }

  public EarthTile updateTile(EarthTile aTile, Object aContext) throws IOException {
    return aTile;
  }

  public void updateTile(EarthTile aTile, TileProductionDescription aDescription, TileProductionListener aListener, Object aContext) {
  }
}
