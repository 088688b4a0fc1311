// Stand-in for the host toolkit's tile set of off-screen renderings of a 2D layer.
package com.luciad.earth.tileset.gxy;

import com.luciad.earth.tileset.EarthTile;
import com.luciad.earth.tileset.EarthTileSet;
import com.luciad.earth.tileset.TileFormat;
import com.luciad.earth.tileset.TileProductionDescription;
import com.luciad.earth.tileset.TileProductionListener;
import com.luciad.earth.tileset.TileSetCoverage;
import com.luciad.reference.GeoReference;
import com.luciad.shape.Bounds;
import com.luciad.shape.shape2D.XYBounds;
import com.luciad.view.XYWorldReference;
import com.luciad.view.gxy.GXYLayer;
import com.luciad.view.gxy.GXYView;

import java.awt.Color;
import java.io.IOException;

/**
 * Stand-in for the host toolkit's tile set whose tiles are renderings of a 2D layer: each tile is
 * an off-screen 2D view over the tile's bounds (in the tile set's reference) with the layer painted
 * into it, in the paint mode and on the background colour set.
 */
public class GXYLayerTileSet implements EarthTileSet {
  private final Bounds bounds;
  private final int levelCount;
  private final int columnCount;
  private final int rowCount;
  private final int tileWidth;
  private final int tileHeight;
  private final GeoReference reference;
  private final TileSetCoverage coverage;
  private GXYLayer layer;
  private int renderMode;
  private int paintMode = 1;
  private Color backgroundColor = Color.WHITE;

  public GXYLayerTileSet(Bounds aBounds, int aLevelCount, int aColumnCount, int aRowCount, int aTileWidth, int aTileHeight,
                         GeoReference aReference) {
    bounds = aBounds;
    levelCount = aLevelCount;
    columnCount = aColumnCount;
    rowCount = aRowCount;
    tileWidth = aTileWidth;
    tileHeight = aTileHeight;
    reference = aReference;
    coverage = () -> reference;
  }

  public void setLayer(GXYLayer aLayer) {
    layer = aLayer;
  }

  public void setRenderMode(int aRenderMode) {
    renderMode = aRenderMode;
  }

  public void setPaintMode(int aPaintMode) {
    paintMode = aPaintMode;
  }

  public Color getBackgroundColor() {
    return backgroundColor;
  }

  public void setBackgroundColor(Color aColor) {
    backgroundColor = aColor;
  }

  public TileSetCoverage getRenderContext() {
    return coverage;
  }

  /** The bounds of a tile in the tile set's reference; row 0 is the bottom row. */
  public Bounds getTileBounds(int aLevel, long aColumn, long aRow) {
    double w = bounds.getWidth() / (columnCount * (double) (1L << aLevel));
    double h = bounds.getHeight() / (rowCount * (double) (1L << aLevel));
    return new XYBounds(bounds.getLocation().getX() + aColumn * w, bounds.getLocation().getY() + aRow * h, w, h);
  }

  /** An off-screen view over a tile, holding the layer. */
  public GXYView createTileView(int aLevel, long aColumn, long aRow) {
    GXYView view = new GXYView(tileWidth, tileHeight, (XYWorldReference) reference);
    view.setBackground(backgroundColor);
    view.fitToWorldBounds(getTileBounds(aLevel, aColumn, aRow));
    if (layer != null) {
      view.addGXYLayer(layer);
    }
    return view;
  }

  public Bounds getBounds() {
    return bounds;
  }

  public int getLevelCount() {
    return levelCount;
  }

  public long getTileColumnCount(int aLevel) {
    return columnCount * (1L << aLevel);
  }

  public long getTileRowCount(int aLevel) {
    return rowCount * (1L << aLevel);
  }

  public int getTileSetCoverageCount() {
    return 1;
  }

  public TileSetCoverage getTileSetCoverage(int aIndex) {
    if (aIndex != 0) {
      throw new IndexOutOfBoundsException("Only one coverage: " + aIndex);
    }
    return coverage;
  }

  public TileSetCoverage getTileSetCoverage(String aName) {
    return coverage;
  }

  public boolean containsTileSetCoverage(String aName) {
    return true;
  }

  public boolean containsTile(TileSetCoverage aCoverage, int aLevel, long aColumn, long aRow, Object aContext) {
    return aLevel >= 0 && aLevel < levelCount && aColumn >= 0 && aColumn < getTileColumnCount(aLevel)
           && aRow >= 0 && aRow < getTileRowCount(aLevel);
  }

  public EarthTile produceTile(TileSetCoverage aCoverage, int aLevel, long aColumn, long aRow, GeoReference aReference,
                               TileFormat aFormat, Object aContext) throws IOException {
    GXYView view = createTileView(aLevel, aColumn, aRow);
    java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(tileWidth, tileHeight, java.awt.image.BufferedImage.TYPE_INT_ARGB);
    java.awt.Graphics2D g = image.createGraphics();
    try {
      g.setColor(backgroundColor);
      g.setComposite(java.awt.AlphaComposite.Src);
      g.fillRect(0, 0, tileWidth, tileHeight);
      g.setComposite(java.awt.AlphaComposite.SrcOver);
      if (layer != null) {
        layer.paint(g, paintMode, view);
      }
    } finally {
      g.dispose();
    }
    return new EarthTile(aLevel, aColumn, aRow, getTileBounds(aLevel, aColumn, aRow), image);
  }

  public void produceTile(TileSetCoverage aCoverage, int aLevel, long aColumn, long aRow, GeoReference aReference,
                          TileFormat aFormat, TileProductionDescription aDescription, TileProductionListener aListener,
                          Object aContext) {
    try {
      produceTile(aCoverage, aLevel, aColumn, aRow, aReference, aFormat, aContext);
    } catch (IOException e) {
      aListener.tileProductionFailed(aLevel, aColumn, aRow, aCoverage, aReference, aFormat, aContext, e.getMessage(), e);
    }
  }

  public boolean isGeoReferenceSupported(TileSetCoverage aCoverage, GeoReference aReference) {
    return reference.equals(aReference);
  }

  public boolean isFormatSupported(TileSetCoverage aCoverage, TileFormat aFormat) {
    return true;
  }

  public EarthTile updateTile(EarthTile aTile, Object aContext) throws IOException {
    return produceTile(coverage, aTile.getLevel(), aTile.getColumn(), aTile.getRow(), reference, null, aContext);
  }

  public void updateTile(EarthTile aTile, TileProductionDescription aDescription, TileProductionListener aListener,
                         Object aContext) {
    produceTile(coverage, aTile.getLevel(), aTile.getColumn(), aTile.getRow(), reference, null, aDescription, aListener, aContext);
  }
}
