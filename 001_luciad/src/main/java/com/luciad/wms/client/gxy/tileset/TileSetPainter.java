/*
 * Paints a WMSModel's imagery as tiles through an inner InterpolatingTilePainter. Each paint,
 * isTouched, boundsSFCT and getTileAt call resolves a TLinWMSGXYViewTileSet that is cached on the
 * model under this painter's own key, and rebuilds it when the chosen grid reference changes. The
 * inner painter's object is swapped only when that tile set changes. Image settings are held by
 * the inner painter; the transparency, brightness, contrast and over-sampling setters fire
 * property changes here. Status events reach listeners registered here through a StatusForwarder,
 * and nothing is painted until setObject has received a WMSModel.
 */
package com.luciad.wms.client.gxy.tileset;

import com.luciad.earth.view.painter.TiledImagePainter;
import com.luciad.geodesy.GeodeticDatum;
import com.luciad.internal.wms.client.earth.model.TLinWMSGXYViewTileSet;
import com.luciad.internal.wms.client.proxy.GxyLayerFactory;
import com.luciad.model.ILcdModelReference;
import com.luciad.projection.TLcdEquidistantCylindrical;
import com.luciad.reference.TLcdGridReference;
import com.luciad.shape.ShapePoint;
import com.luciad.shape.shape2D.MutablePoint2D;
import com.luciad.shape.shape2D.MutableBounds2D;
import com.luciad.util.StatusListener;
import com.luciad.util.NoBoundsException;
import com.luciad.util.StatusSource;
import com.luciad.util.StatusEventSupport;
import com.luciad.view.ViewReference;
import com.luciad.view.gxy.AbstractGXYPainter;
import com.luciad.view.gxy.GXYContext;
import com.luciad.wms.client.model.QueryPosition;
import com.luciad.wms.client.model.WMSModel;

import java.awt.Graphics;
import java.awt.Point;
import java.beans.PropertyChangeEvent;
import java.util.Collection;

/**
 * Painter that paints the image data of a WMS proxy object as a set of tiles.
 * Status events of the underlying tile painter are forwarded to the registered status listeners.
 */
public class TileSetPainter extends AbstractGXYPainter implements StatusSource {

  /**
   * A key per instance, so two painters attached to the same WMSModel each keep their own tile set
   * in that model's cache.
   */
  private final Object cacheKey = new Object();

  /**
   * Fallback grid reference, shared by all instances. It is used only when there is no grid
   * definition, no explicit reference, and the view's reference is not a GridReference.
   */
  private static final TLcdGridReference defaultReference = new TLcdGridReference(new GeodeticDatum(), new TLcdEquidistantCylindrical());
  private static com.luciad.util.logging.Logger sLogger = com.luciad.util.logging.LoggerFactory.getLogger(TileSetPainter.class);
  private WMSModel proxy;

  /**
   * Package-private so that StatusForwarder can fire events through it.
   */
  StatusEventSupport fStatusEventSupport = new StatusEventSupport();
  /**
   * Set only by the tile-grid constructor. When present, it decides the grid reference in
   * resolveTileSet and is passed to every tile set created.
   */
  private com.luciad.internal.ogc.tiling.grid.TileGridDefinition gridDefinition;
  private com.luciad.reference.GridReference reference;

  /**
   * The tile set drawn by the most recent paint. paint resets it to null first, so it stays null
   * when there is no proxy or the tile set is unavailable. getCurrentTileLevel and getTileCount
   * read it.
   */
  Object currentTileSet = null;

  private TiledImagePainter tileSetPainter = new InterpolatingTilePainter(this);

  /**
   * Both other constructors chain here first, so every instance starts with quality 0.5 and a
   * status forwarder registered on the inner painter.
   */
  public TileSetPainter() {
    setDisplayName("WMS Tileset Painter");
    tileSetPainter.setQuality(0.5);
    tileSetPainter.addStatusListener(new StatusForwarder(this));
  }

  /**
   * The grid values are handed on with the bottom-left tile before the top-left tile and the
   * height before the width.
   */
  public TileSetPainter(int aTopLeftTile, int aBottomLeftTile, int aTileWith, int aTileHeight, int aMaxLevel, com.luciad.shape.Bounds aBounds, com.luciad.reference.GridReference aReference) {
    this();
    gridDefinition = new com.luciad.internal.ogc.tiling.grid.TileGridDefinition(
            aBottomLeftTile,
            aTopLeftTile,
            aTileHeight,
            aTileWith,
            aMaxLevel,
            aBounds,
            aReference
    );
  }


  /**
   * This explicit reference is used when no grid definition is set, ahead of the view's reference.
   */
  public TileSetPainter(com.luciad.reference.GridReference aReference) {
    this();
    reference = aReference;
  }

  public void addStatusListener(StatusListener aALcdStatusListener) {
    fStatusEventSupport.addStatusListener(aALcdStatusListener);
  }

  public void removeStatusListener(StatusListener aALcdStatusListener) {
    fStatusEventSupport.removeStatusListener(aALcdStatusListener);
  }


  public void setCacheEnabled(boolean aCachingEnabled) {
    tileSetPainter.setCacheEnabled(aCachingEnabled);
  }

  public boolean isCacheEnabled() {
    return tileSetPainter.isCacheEnabled();
  }

  /**
   * Returns 0 both when the last paint drew nothing and when the inner painter has no cache for
   * that tile set.
   */
  public int getCurrentTileLevel() {
    if (currentTileSet == null) return 0;
    com.luciad.earth.view.cache.TileSetCache tileSetCache = tileSetPainter.getTileSetCache(currentTileSet);
    if (tileSetCache != null) {
      return tileSetCache.getCurrentLevel();
    }
    return 0;
  }

  /**
   * Counts the entries in the cache's tile map for the last painted tile set, or returns 0 when no
   * cache is returned.
   */
  public int getTileCount() {
    com.luciad.earth.view.cache.TileSetCache tileSetCache = tileSetPainter.getTileSetCache(currentTileSet);
    if (tileSetCache != null) {
      return tileSetCache.getTiles().size();
    }
    return 0;
  }

  public float getTransparency() {
    return tileSetPainter.getTransparency();
  }

  /**
   * The event fires only when the value really differs, by exact float comparison. For example,
   * with the current value at 0.5, setting 0.5 fires nothing, while setting 0.8 fires an event
   * with old value 0.5 and new value 0.8.
   */
  public void setTransparency(float aValue) {
    float lCurrentTransparency = getTransparency();
    if (lCurrentTransparency != aValue) {
      tileSetPainter.setTransparency(aValue);
      firePropertyChangeEvent(new PropertyChangeEvent(this, "transparency", lCurrentTransparency, aValue));
    }
  }

  public float getBrightness() {
    return tileSetPainter.getBrightness();
  }

  public void setBrightness(float aValue) {
    float lCurrentBrightness = getBrightness();
    if (lCurrentBrightness != aValue) {
      tileSetPainter.setBrightness(aValue);
      firePropertyChangeEvent(new PropertyChangeEvent(this, "brightness", lCurrentBrightness, aValue));
    }
  }

  public float getContrast() {
    return tileSetPainter.getContrast();
  }

  public void setContrast(float aValue) {
    float lCurrentBrightness = getContrast();
    if (lCurrentBrightness != aValue) {
      tileSetPainter.setContrast(aValue);
      firePropertyChangeEvent(new PropertyChangeEvent(this, "contrast", lCurrentBrightness, aValue));
    }
  }

  public void setOverSamplingRate(int aValue) {
    // The current rate is held as a float and the int argument is widened for the comparison. As a
    // result, the event's old value is boxed as a Float and its new value as an Integer.
    float lCurrentOSR = getOverSamplingRate();
    if (lCurrentOSR != aValue) {
      tileSetPainter.setOverSamplingRate(aValue);
      firePropertyChangeEvent(new PropertyChangeEvent(this, "overSamplingRate", lCurrentOSR, aValue));
    }
  }

  public int getOverSamplingRate() {
    return tileSetPainter.getOverSamplingRate();
  }

  public double getQuality() {
    return tileSetPainter.getQuality();
  }

  /**
   * Unlike the other setters, this one has no change check and fires no property change event.
   */
  public void setQuality(double aValue) {
    tileSetPainter.setQuality(aValue);
  }

  /**
   * Sets the <code>ALcdWMSProxy</code> object to paint data for.
   * Any other object is rejected and clears the current one.
   *
   * @param aObject an <code>ALcdWMSProxy</code> object
   */
  public void setObject(Object aObject) {
    // Anything that is not a WMSModel, null included, logs a warning and clears the proxy. After
    // that, paint draws nothing and boundsSFCT throws.
    if (aObject instanceof WMSModel) {
      proxy = (WMSModel) aObject;
    } else {
      sLogger.warn("Can't set object[ " + aObject + "]. " +
          "Only instances of ALcdWMSProxy are supported.");
      this.proxy = null;
    }

  }

  /**
   * Returns the <code>ALcdWMSProxy</code> object this painter paints data for.
   * This object may be <code>null</code>.
   *
   * @return the <code>ALcdWMSProxy</code> object this painter paints data for.
   */
  public Object getObject() {
    return proxy;
  }

  public void paint(Graphics aGraphics, int aDetailLevel, GXYContext aViewInteractor) {
    currentTileSet = null;
    if (proxy != null) {
      // The view's reference is passed so that resolveTileSet can use it when neither a grid
      // definition nor an explicit reference is set.
      TLinWMSGXYViewTileSet tileSet = resolveTileSet(proxy, aViewInteractor.getGXYView().getViewReference());
      if (tileSet.isAvailable()) {
        // The identity check makes the inner painter receive a new object only when resolveTileSet
        // has built a new tile set, not on every repaint.
        if (tileSetPainter.getObject() != tileSet) {
          tileSetPainter.setObject(tileSet);
        }
        currentTileSet = tileSet;
        // The inner painter is given a context from GxyLayerFactory, built with the tile set's
        // reference as the model reference.
        tileSetPainter.paint(aGraphics, aDetailLevel, GxyLayerFactory.createWmsLayer(aViewInteractor, (ILcdModelReference) tileSet.getReference()));
      }
    }
  }

  /**
   * Converts the pixel to world coordinates, finds the deepest cached tile that covers the point,
   * and asks the tile set for feature info about it. Returns null when there is no proxy, the tile
   * set is unavailable, no cached tile covers the point, or the view's reference is not a
   * GridReference.
   */
  public QueryPosition getTileAt(int aX, int aY, GXYContext aALcdGXYViewInteractor) {
    if (proxy != null) {
      TLinWMSGXYViewTileSet lTileSet = resolveTileSet(proxy, aALcdGXYViewInteractor.getGXYView().getViewReference());
      if (lTileSet.isAvailable()) {
        MutablePoint2D lViewPoint = new MutablePoint2D();
        // Despite its name, lViewPoint holds world coordinates after this call, which is what the
        // tile bounds are compared against.
        aALcdGXYViewInteractor.getViewWorldTransformation().viewPointToWorldSFCT(new Point(aX, aY), lViewPoint);
        com.luciad.earth.tileset.Tile lTile = findTileAt(lTileSet, lViewPoint);
        if (lTile != null && aALcdGXYViewInteractor.getGXYView().getViewReference() instanceof com.luciad.reference.GridReference) {
          return lTileSet.getFeatureInfo(lTile.getLevel(), lTile.getColumn(), lTile.getRow(), lViewPoint, (com.luciad.reference.GridReference) aALcdGXYViewInteractor.getGXYView().getViewReference());
        }
      }
    }
    return null;
  }

  // Returns the tile with the highest level whose bounds contain the given point.
  private com.luciad.earth.tileset.Tile findTileAt(TLinWMSGXYViewTileSet aTileSet, ShapePoint aPoint) {
    // Only tiles already in the inner painter's cache are searched, so a point over an area not
    // yet loaded finds nothing. For example, if tiles at levels 2 and 3 both contain the point,
    // the level-3 tile wins. Between tiles of equal level, the first one met in the cache's
    // iteration order is kept.
    com.luciad.earth.tileset.Tile match = null;
    com.luciad.earth.view.cache.TileSetCache lTileSetCache = tileSetPainter.getTileSetCache(aTileSet);
    if (lTileSetCache != null) {
      Collection<com.luciad.earth.tileset.Tile> lViewSet = (Collection<com.luciad.earth.tileset.Tile>) (Collection) lTileSetCache.getTiles().values();
      for (com.luciad.earth.tileset.Tile tile : lViewSet) {
        if ((match == null || tile.getLevel() > match.getLevel())
                && tile.getBounds().contains2D(aPoint)) {
          match = tile;
        }
      }
    }

    return match;
  }

  public boolean isTouched(Graphics aGraphics, int aDetailLevel, GXYContext aViewInteractor) {
    if (proxy != null) {
      // Resolves the tile set the same way paint does, but leaves currentTileSet untouched.
      // Returns false when there is no proxy or the tile set is unavailable.
      TLinWMSGXYViewTileSet tileSet = resolveTileSet(proxy, aViewInteractor.getGXYView().getViewReference());
      if (tileSet.isAvailable()) {
        if (tileSetPainter.getObject() != tileSet) {
          tileSetPainter.setObject(tileSet);
        }
        return tileSetPainter.isTouched(aGraphics, aDetailLevel, GxyLayerFactory.createWmsLayer(aViewInteractor, (ILcdModelReference) tileSet.getReference()));
      }
    }
    return false;
  }

  /**
   * Throws NoBoundsException in two cases: when no proxy is set, and when the tile set is not
   * available for the current reference.
   */
  public void boundsSFCT(Graphics aGraphics, int aDetailLevel, GXYContext aViewInteractor, MutableBounds2D aResult) throws NoBoundsException {
    if (proxy != null) {
      TLinWMSGXYViewTileSet tileSet = resolveTileSet(proxy, aViewInteractor.getGXYView().getViewReference());
      if (tileSet.isAvailable()) {
        if (tileSetPainter.getObject() != tileSet) {
          tileSetPainter.setObject(tileSet);
        }
        tileSetPainter.boundsSFCT(aGraphics, aDetailLevel, GxyLayerFactory.createWmsLayer(aViewInteractor, (ILcdModelReference) tileSet.getReference()), aResult);
      } else {
        throw new NoBoundsException("WMS Data not visible in current projection.");
      }
    } else {
      throw new NoBoundsException("No ALcdWMSProxy available to determine bounds for");
    }
  }

  /**
   * The grid reference is chosen in priority order: the grid definition's reference, then the
   * explicit reference, then the view's reference if it is a GridReference, then the default. The
   * cached tile set is replaced when it is missing or its reference is not equal to the chosen
   * one. For example, switching the view between two grid projections builds a new tile set, and
   * the next paint hands it to the inner painter.
   */
  private TLinWMSGXYViewTileSet resolveTileSet(WMSModel aProxy, ViewReference aComputeReference) {
    TLinWMSGXYViewTileSet lTileSet = (TLinWMSGXYViewTileSet) aProxy.getCachedObject(cacheKey);
    com.luciad.reference.GridReference lCoordinateReference;
    if (gridDefinition != null) {
      lCoordinateReference = gridDefinition.getGridReference();
    } else if (reference != null) {
      lCoordinateReference = reference;
    } else {
      if (aComputeReference != null && aComputeReference instanceof com.luciad.reference.GridReference) {
        lCoordinateReference = (com.luciad.reference.GridReference) aComputeReference;
      } else {
        lCoordinateReference = defaultReference;
      }
    }
    if (lTileSet == null || !lCoordinateReference.equals(lTileSet.getReference())) {
      lTileSet = new TLinWMSGXYViewTileSet(aProxy, lCoordinateReference, gridDefinition);
      // Overwrites the previous entry under this painter's key, so the model holds at most one
      // tile set per painter.
      aProxy.insertIntoCache(cacheKey, lTileSet);
    }
    return lTileSet;
  }

  /**
   * The inner painter and the status support are replaced, so the clone gets its own copy of the
   * transparency, brightness, contrast, quality, over-sampling and cache settings. The other fields
   * keep what super.clone() gives them.
   */
  @Override
  public Object clone() {
    TileSetPainter clone = (TileSetPainter) super.clone();
    // Listeners registered on the original are not carried over; the clone starts with none.
    clone.fStatusEventSupport = new StatusEventSupport();
    clone.tileSetPainter = new InterpolatingTilePainter(clone);
    clone.tileSetPainter.setCacheEnabled(isCacheEnabled());
    clone.tileSetPainter.setTransparency(getTransparency());
    clone.tileSetPainter.setBrightness(getBrightness());
    clone.tileSetPainter.setContrast(getContrast());
    clone.tileSetPainter.setOverSamplingRate(getOverSamplingRate());
    clone.tileSetPainter.setQuality(getQuality());
    // The forwarder points at the clone, so status events from the clone's inner painter reach
    // only the clone's listeners.
    clone.tileSetPainter.addStatusListener(new StatusForwarder(clone));
    return clone;
  }
}
