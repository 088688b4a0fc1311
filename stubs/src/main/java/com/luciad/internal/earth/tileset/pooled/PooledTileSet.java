// Stand-in for the host toolkit's pooled tile set: a pool of tile sets made by createLayer.
package com.luciad.internal.earth.tileset.pooled;

import com.luciad.earth.tileset.EarthTile;
import com.luciad.earth.tileset.EarthTileSet;
import com.luciad.earth.tileset.TileFormat;
import com.luciad.earth.tileset.TileProductionDescription;
import com.luciad.earth.tileset.TileProductionListener;
import com.luciad.earth.tileset.TileSetCoverage;
import com.luciad.reference.GeoReference;
import com.luciad.shape.Bounds;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Stand-in for the host toolkit's pooled tile set: tile sets made by createLayer are kept in a
 * pool; each production acquires one, produces with it and gives it back. Structure queries go to
 * a first tile set made for them.
 */
public abstract class PooledTileSet implements EarthTileSet {
  private final Deque<EarthTileSet> pool = new ArrayDeque<>();
  private EarthTileSet prototype;

  protected abstract EarthTileSet createLayer();

  public synchronized EarthTileSet acquireTileSet() {
    EarthTileSet tileSet = pool.poll();
    return tileSet != null ? tileSet : createLayer();
  }

  public synchronized void releaseTileSet(EarthTileSet aTileSet) {
    pool.push(aTileSet);
  }

  private synchronized EarthTileSet prototype() {
    if (prototype == null) {
      prototype = createLayer();
    }
    return prototype;
  }

  public EarthTile produceTile(TileSetCoverage aCoverage, int aLevel, long aColumn, long aRow, GeoReference aReference,
                               TileFormat aFormat, Object aContext) throws IOException {
    EarthTileSet tileSet = acquireTileSet();
    try {
      return tileSet.produceTile(aCoverage, aLevel, aColumn, aRow, aReference, aFormat, aContext);
    } finally {
      releaseTileSet(tileSet);
    }
  }

  public void produceTile(TileSetCoverage aCoverage, int aLevel, long aColumn, long aRow, GeoReference aReference,
                          TileFormat aFormat, TileProductionDescription aDescription, TileProductionListener aListener,
                          Object aContext) {
    EarthTileSet tileSet = acquireTileSet();
    try {
      tileSet.produceTile(aCoverage, aLevel, aColumn, aRow, aReference, aFormat, aDescription, aListener, aContext);
    } finally {
      releaseTileSet(tileSet);
    }
  }

  public boolean containsTile(TileSetCoverage aCoverage, int aLevel, long aColumn, long aRow, Object aContext) {
    return prototype().containsTile(aCoverage, aLevel, aColumn, aRow, aContext);
  }

  public boolean containsTileSetCoverage(String aName) {
    return prototype().containsTileSetCoverage(aName);
  }

  public TileSetCoverage getTileSetCoverage(String aName) {
    return prototype().getTileSetCoverage(aName);
  }

  public void cancelTile(int aLevel, long aColumn, long aRow, TileSetCoverage aCoverage, GeoReference aReference,
                         TileFormat aFormat, TileProductionListener aListener, Object aContext) {
  }

  public boolean isGeoReferenceSupported(TileSetCoverage aCoverage, GeoReference aReference) {
    return prototype().isGeoReferenceSupported(aCoverage, aReference);
  }

  public boolean isFormatSupported(TileSetCoverage aCoverage, TileFormat aFormat) {
    return prototype().isFormatSupported(aCoverage, aFormat);
  }

  public EarthTile updateTile(EarthTile aTile, Object aContext) throws IOException {
    EarthTileSet tileSet = acquireTileSet();
    try {
      return tileSet.updateTile(aTile, aContext);
    } finally {
      releaseTileSet(tileSet);
    }
  }

  public void updateTile(EarthTile aTile, TileProductionDescription aDescription, TileProductionListener aListener,
                         Object aContext) {
    EarthTileSet tileSet = acquireTileSet();
    try {
      tileSet.updateTile(aTile, aDescription, aListener, aContext);
    } finally {
      releaseTileSet(tileSet);
    }
  }

  public Bounds getBounds() {
    return prototype().getBounds();
  }

  public int getLevelCount() {
    return prototype().getLevelCount();
  }

  public long getTileColumnCount(int aLevel) {
    return prototype().getTileColumnCount(aLevel);
  }

  public long getTileRowCount(int aLevel) {
    return prototype().getTileRowCount(aLevel);
  }

  public int getTileSetCoverageCount() {
    return prototype().getTileSetCoverageCount();
  }

  public TileSetCoverage getTileSetCoverage(int aIndex) {
    return prototype().getTileSetCoverage(aIndex);
  }

  public synchronized void dispose() {
    pool.clear();
    prototype = null;
  }
}
