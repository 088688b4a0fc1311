// Stand-in for the host toolkit's tiled image painter: picks a level, produces and caches tiles and draws them in a 2D view.
package com.luciad.earth.view.painter;

import com.luciad.earth.tileset.EarthTile;
import com.luciad.earth.tileset.Tile;
import com.luciad.earth.tileset.TileSet;
import com.luciad.earth.view.cache.TileSetCache;
import com.luciad.format.raster.DefaultRasterPainter;
import com.luciad.format.raster.ImageTile;
import com.luciad.format.raster.TiledRaster;
import com.luciad.reference.GeoReference;
import com.luciad.shape.Bounds;
import com.luciad.shape.shape2D.MutableBounds2D;
import com.luciad.transformation.TLcdDefaultModelXYWorldTransformation;
import com.luciad.util.NoBoundsException;
import com.luciad.util.StatusEvent;
import com.luciad.util.StatusEventSupport;
import com.luciad.util.StatusListener;
import com.luciad.view.gxy.AbstractGXYPainter;
import com.luciad.view.gxy.GXYContext;
import com.luciad.view.gxy.GXYView;
import com.luciad.view.gxy.ViewXYWorldTransformation;
import standin.geo.GeoMath;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Stand-in for the host toolkit's tiled image painter. Its object is a tile set in the reference
 * of the context's model-to-world transformation. paint picks the level whose tile pixels are
 * no larger than the view's pixels, produces (or takes from its cache) the tiles over the view and
 * draws them through a raster painter; status events tell the start and end of a paint.
 */
public class TiledImagePainter extends AbstractGXYPainter {
  private static final int MAX_TILES = 64;

  private Object object;
  private TileSet tileSet;
  private double quality = 1;
  private int overSamplingRate = 1;
  private boolean cacheEnabled = true;
  private float transparency;
  private float brightness = 1f;
  private float contrast = 1f;
  private StatusEventSupport statusEventSupport = new StatusEventSupport();
  private Map<Object, TileSetCache> caches = new IdentityHashMap<>();

  public TiledImagePainter() {
  }

  /** Hook: the tile set that tiles are produced from for a painter object. */
  protected TileSet decorateTileSet(Object aObject, TileSet aTileSet) {
    return aTileSet;
  }

  public void setObject(Object aObject) {
    object = aObject;
    tileSet = aObject instanceof TileSet ? decorateTileSet(aObject, (TileSet) aObject) : null;
  }

  public Object getObject() {
    return object;
  }

  public TileSetCache getTileSetCache(Object aObject) {
    return aObject == null ? null : caches.get(aObject);
  }

  public void paint(Graphics aGraphics, int aMode, GXYContext aContext) {
    if (tileSet == null || tileSet.getTileSetCoverageCount() == 0) {
      return;
    }
    statusEventSupport.fireStatusEvent(new StatusEvent(this, "Painting tiles"));
    TLcdDefaultModelXYWorldTransformation m2w = aContext.getModelXYWorldTransformation();
    ViewXYWorldTransformation v2w = aContext.getViewXYWorldTransformation();
    GXYView view = aContext.getGXYView();
    Bounds b = tileSet.getBounds();
    double[] area = GeoMath.transformBounds(m2w.getXYWorldReference(), m2w.getModelReference(),
                                            v2w.viewToWorldX(0), v2w.viewToWorldY(view.getHeight()),
                                            view.getWidth() / v2w.getScale(), view.getHeight() / v2w.getScale());
    if (area == null) {
      return;
    }
    double viewPixel = Math.min(area[2] / view.getWidth(), area[3] / view.getHeight()) / Math.max(quality, 1e-3);
    int level = 0;
    while (level < tileSet.getLevelCount() - 1 && tileWidth(b, level) / 256.0 > viewPixel) {
      level++;
    }
    TileSetCache cache = caches.computeIfAbsent(object, k -> new TileSetCache());
    cache.setCurrentLevel(level);
    if (!cacheEnabled) {
      cache.getTiles().clear();
    }
    double tw = b.getWidth() / tileSet.getTileColumnCount(level);
    double th = b.getHeight() / tileSet.getTileRowCount(level);
    long c0 = Math.max(0, (long) Math.floor((area[0] - b.getLocation().getX()) / tw));
    long c1 = Math.min(tileSet.getTileColumnCount(level) - 1, (long) Math.floor((area[0] + area[2] - b.getLocation().getX()) / tw));
    long r0 = Math.max(0, (long) Math.floor((area[1] - b.getLocation().getY()) / th));
    long r1 = Math.min(tileSet.getTileRowCount(level) - 1, (long) Math.floor((area[1] + area[3] - b.getLocation().getY()) / th));
    DefaultRasterPainter rasterPainter = new DefaultRasterPainter();
    rasterPainter.setTransparency(transparency);
    rasterPainter.setBrightness(brightness);
    rasterPainter.setContrast(contrast);
    int count = 0;
    for (long r = r0; r <= r1 && count < MAX_TILES; r++) {
      for (long c = c0; c <= c1 && count < MAX_TILES; c++, count++) {
        String key = level + "/" + c + "/" + r;
        Tile tile = cache.getTiles().get(key);
        if (tile == null) {
          try {
            tile = tileSet.produceTile(tileSet.getTileSetCoverage(0), level, c, r,
                                       (GeoReference) m2w.getModelReference(), null, null);
          } catch (IOException e) {
            statusEventSupport.fireStatusEvent(new StatusEvent(this, "Tile " + key + " failed: " + e.getMessage()));
          }
          if (tile == null) {
            continue;
          }
          cache.getTiles().put(key, tile);
        }
        if (tile instanceof EarthTile && tile.getData() instanceof BufferedImage) {
          rasterPainter.setObject(new TiledRaster(tile.getBounds(),
                                                  new com.luciad.format.raster.Tile[][]{{new ImageTile((BufferedImage) tile.getData())}},
                                                  1, 0, null));
          rasterPainter.paint(aGraphics, aMode, aContext);
        }
      }
    }
    statusEventSupport.fireStatusEvent(new StatusEvent(this, "Painted level " + level));
  }

  private double tileWidth(Bounds aBounds, int aLevel) {
    return aBounds.getWidth() / tileSet.getTileColumnCount(aLevel);
  }

  public void boundsSFCT(Graphics aGraphics, int aMode, GXYContext aContext, MutableBounds2D aResult) throws NoBoundsException {
    aResult.move2D(0, 0);
    aResult.setWidth(aContext.getGXYView().getWidth());
    aResult.setHeight(aContext.getGXYView().getHeight());
  }

  public void addStatusListener(StatusListener aListener) {
    statusEventSupport.addStatusListener(aListener);
  }

  public double getQuality() {
    return quality;
  }

  public void setQuality(double aQuality) {
    quality = aQuality;
  }

  public int getOverSamplingRate() {
    return overSamplingRate;
  }

  public void setOverSamplingRate(int aRate) {
    overSamplingRate = aRate;
  }

  public boolean isCacheEnabled() {
    return cacheEnabled;
  }

  public void setCacheEnabled(boolean aCacheEnabled) {
    cacheEnabled = aCacheEnabled;
  }

  public float getTransparency() {
    return transparency;
  }

  public void setTransparency(float aTransparency) {
    transparency = aTransparency;
  }

  public float getBrightness() {
    return brightness;
  }

  public void setBrightness(float aBrightness) {
    brightness = aBrightness;
  }

  public float getContrast() {
    return contrast;
  }

  public void setContrast(float aContrast) {
    contrast = aContrast;
  }
}
