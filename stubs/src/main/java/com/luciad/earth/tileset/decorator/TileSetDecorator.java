// Stand-in for the host toolkit's tile set decorator: a named tile set that forwards to another one.
package com.luciad.earth.tileset.decorator;

import com.luciad.earth.tileset.EarthTile;
import com.luciad.earth.tileset.TileFormat;
import com.luciad.earth.tileset.TileSet;
import com.luciad.earth.tileset.TileSetCoverage;
import com.luciad.reference.GeoReference;
import com.luciad.shape.Bounds;

import java.io.IOException;

public class TileSetDecorator implements TileSet {
  private final TileSet delegate;
  private final String name;

  public TileSetDecorator(TileSet aDelegate, String aName, int aThreadCount) {
    delegate = aDelegate;
    name = aName;
  }

  public Bounds getBounds() {
    return delegate.getBounds();
  }

  public int getLevelCount() {
    return delegate.getLevelCount();
  }

  public long getTileColumnCount(int aLevel) {
    return delegate.getTileColumnCount(aLevel);
  }

  public long getTileRowCount(int aLevel) {
    return delegate.getTileRowCount(aLevel);
  }

  public int getTileSetCoverageCount() {
    return delegate.getTileSetCoverageCount();
  }

  public TileSetCoverage getTileSetCoverage(int aIndex) {
    return delegate.getTileSetCoverage(aIndex);
  }

  public EarthTile produceTile(TileSetCoverage aCoverage, int aLevel, long aColumn, long aRow, GeoReference aReference,
                               TileFormat aFormat, Object aContext) throws IOException {
    return delegate.produceTile(aCoverage, aLevel, aColumn, aRow, aReference, aFormat, aContext);
  }

  @Override
  public String toString() {
    return name;
  }
}
