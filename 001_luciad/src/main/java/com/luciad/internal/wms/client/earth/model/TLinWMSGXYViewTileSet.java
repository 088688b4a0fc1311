/*
 * Exposes a WMS model as an earth tile set by forwarding calls to a WmsGeodeticTileSet built in
 * the constructor. If building it fails with NoBoundsException, a warning is logged and the
 * delegate stays null for the object's whole lifetime. Each forwarding method then gives an empty
 * answer (false, zero counts, an empty XYBounds, null or a no-op), and only
 * getTileSetCoverage(int) throws. isAvailable reports which of the two cases holds. The static
 * logTrace helper is shared with the delegate class.
 */
package com.luciad.internal.wms.client.earth.model;

import com.luciad.earth.tileset.EarthTile;
import com.luciad.earth.tileset.EarthTileSet;
import com.luciad.earth.tileset.TileFormat;
import com.luciad.earth.tileset.TileProductionDescription;
import com.luciad.earth.tileset.TileProductionListener;
import com.luciad.earth.tileset.TileSetCoverage;
import com.luciad.internal.ogc.tiling.structure.TileSetStructure;
import com.luciad.reference.GeoReference;
import com.luciad.shape.Bounds;
import com.luciad.shape.GeoPoint;
import com.luciad.shape.shape2D.XYBounds;
import com.luciad.util.NoBoundsException;
import com.luciad.util.logging.Logger;
import com.luciad.util.logging.LoggerFactory;
import com.luciad.wms.client.model.QueryPosition;
import com.luciad.wms.client.model.WMSModel;

import java.io.IOException;

public class TLinWMSGXYViewTileSet implements EarthTileSet {
  private static final Logger sLogger = LoggerFactory.getLogger(TLinWMSGXYViewTileSet.class);

  /**
   * Assigned only in the constructor. It is null when the WMS data cannot be placed in the
   * requested reference, and every forwarding method checks it before delegating.
   */
  private WmsGeodeticTileSet delegate;
  /**
   * Stored before the delegate is built, so getReference returns the requested reference even when
   * no delegate exists.
   */
  private GeoReference reference;

  /**
   * aTileSetStructure may be null; the delegate then derives a grid from the model's bounds and
   * the scale range of its named layers.
   */
  public TLinWMSGXYViewTileSet(final WMSModel aWMSModel, final GeoReference aReference, final TileSetStructure aTileSetStructure) {
    reference = aReference;

    logTrace("Creating TLinWMSGXYViewTileSet");

    try {
      delegate = new WmsGeodeticTileSet(aWMSModel, aReference, aTileSetStructure);
    } catch (NoBoundsException e) {
      if (sLogger.isWarnEnabled()) {
        sLogger.warn("The selected WMS data is not visible in the current Projection.");
      }

      delegate = null;
    }
  }

  /**
   * The other methods do not throw on a missing delegate (except getTileSetCoverage(int)), so this
   * is the way for callers to tell an empty tile set from a working one.
   */
  public boolean isAvailable() {
    return delegate != null;
  }

  public GeoReference getReference() {
    return reference;
  }

  public void cancelTile(final int aLevel,
                         final long aColumn,
                         final long aRow,
                         final TileSetCoverage aTileSet,
                         final GeoReference aReference,
                         final TileFormat aFormat,
                         final TileProductionListener aTileProductionProgressListener,
                         final Object aContextObject) {

    if (delegate != null) {
      delegate.cancelTile(aLevel, aColumn, aRow, aTileSet, aReference, aFormat, aTileProductionProgressListener, aContextObject);
    }
  }

  /**
   * The short-circuit makes every tile absent when there is no delegate.
   */
  public boolean containsTile(TileSetCoverage aTileSet, int aLevel, long aColumn, long aRow, Object aGeneratorContext) {
    return delegate != null && delegate.containsTile(aTileSet, aLevel, aColumn, aRow, aGeneratorContext);
  }

  public boolean containsTileSetCoverage(String aCoverageURL) {
    return delegate != null && delegate.containsTileSetCoverage(aCoverageURL);
  }

  public void produceTile(final TileSetCoverage aTileSet,
                          final int aLevel,
                          final long aColumn,
                          final long aRow,
                          final GeoReference aReference,
                          final TileFormat aFormat,
                          final TileProductionDescription aProductionDescription,
                          final TileProductionListener aTileProductionProgressListener,
                          Object aContextObject) {

    if (delegate != null) {
      delegate.produceTile(aTileSet, aLevel, aColumn, aRow, aReference, aFormat, aProductionDescription, aTileProductionProgressListener, aContextObject);
    }
  }

  /**
   * Without a delegate there is nothing to release, so a second call or a call on an unavailable
   * set does nothing here.
   */
  public void dispose() {
    if (delegate != null) {
      delegate.dispose();
    }
  }

  public Bounds getBounds() {
    // A new, default-constructed XYBounds is returned on each call when there is no delegate, so
    // callers may get distinct objects.
    return delegate == null ? new XYBounds() : delegate.getBounds();
  }

  public int getLevelCount() {
    // Zero levels, zero columns, zero rows and zero coverages together describe an empty grid that
    // callers can iterate without special cases.
    return delegate == null ? 0 : delegate.getLevelCount();
  }

  public long getTileColumnCount(final int aLevel) {
    return delegate == null ? 0 : delegate.getTileColumnCount(aLevel);
  }

  public int getTileSetCoverageCount() {
    return delegate == null ? 0 : delegate.getTileSetCoverageCount();
  }

  public TileSetCoverage getTileSetCoverage(final int aIndex) {
    if (delegate != null) {
      return delegate.getTileSetCoverage(aIndex);
    } else {
      // Unlike the other accessors this one throws, which matches getTileSetCoverageCount
      // returning 0: with no delegate, any index is out of range.
      throw new IndexOutOfBoundsException("No tile set coverages available in the current projection.");
    }
  }

  public long getTileRowCount(final int aLevel) {
    return delegate == null ? 0 : delegate.getTileRowCount(aLevel);
  }

  public TileSetCoverage getTileSetCoverage(final String aCoverageURL) {
    // Returns null both when the delegate lacks the URL and when there is no delegate at all.
    return delegate == null ? null : delegate.getTileSetCoverage(aCoverageURL);
  }

  public EarthTile produceTile(final TileSetCoverage aTileSet,
                               final int aLevel,
                               final long aColumn,
                               final long aRow,
                               final GeoReference aReference,
                               final TileFormat aFormat,
                               final Object aContextObject) throws IOException {

    // Synchronous variant: the tile comes back directly, an IOException from the delegate
    // propagates, and a missing delegate yields null rather than a tile.
    if (delegate != null) {
      return delegate.produceTile(aTileSet, aLevel, aColumn, aRow, aReference, aFormat, aContextObject);
    } else {
      return null;
    }
  }


  public boolean isGeoReferenceSupported(final TileSetCoverage aTileSet, final GeoReference aReference) {
    return delegate != null && delegate.isGeoReferenceSupported(aTileSet, aReference);
  }

  public boolean isFormatSupported(final TileSetCoverage aTileSet, final TileFormat aFormat) {
    return delegate != null && delegate.isFormatSupported(aTileSet, aFormat);
  }

  /**
   * A null result may mean either that the delegate returned null or that there is no delegate.
   */
  public EarthTile updateTile(final EarthTile aTile, final Object aContextObject) throws IOException {
    if (delegate != null) {
      return delegate.updateTile(aTile, aContextObject);
    }

    return null;
  }

  public void updateTile(final EarthTile aTile,
                         final TileProductionDescription aProductionDescription,
                         final TileProductionListener aTileProductionProgressListener,
                         final Object aContextObject) {
    if (delegate != null) {
      delegate.updateTile(aTile, aProductionDescription, aTileProductionProgressListener, aContextObject);
    }
  }

  /**
   * Static so that WmsGeodeticTileSet can log through this class's logger. Each message is logged
   * as a separate trace entry, and nothing is logged unless trace is enabled.
   */
  static void logTrace(String... aTraceMessages) {
    if (sLogger.isTraceEnabled()) {
      for (String lMessage : aTraceMessages) {
        sLogger.trace(lMessage);
      }
    }
  }

  /**
   * Forwards a pick at aEarthLocation within the given tile; null means either no delegate or no
   * object found.
   */
  public QueryPosition getFeatureInfo(final int aLevel, final long aColumn, final long aRow, GeoPoint aEarthLocation, final GeoReference aEarthReference) {
    if (delegate != null)
      return delegate.getFeatureInfo(aLevel, aColumn, aRow, aEarthLocation, aEarthReference);
    return null;
  }
}
