// Stand-in for the host toolkit's earth tile set: a tile set with asynchronous production and coverage queries.
package com.luciad.earth.tileset;

import com.luciad.reference.GeoReference;

import java.io.IOException;

public interface EarthTileSet extends TileSet {
  boolean containsTile(TileSetCoverage aCoverage, int aLevel, long aColumn, long aRow, Object aContext);

  boolean containsTileSetCoverage(String aName);

  TileSetCoverage getTileSetCoverage(String aName);

  void produceTile(TileSetCoverage aCoverage, int aLevel, long aColumn, long aRow, GeoReference aReference, TileFormat aFormat,
                   TileProductionDescription aDescription, TileProductionListener aListener, Object aContext);

  boolean isGeoReferenceSupported(TileSetCoverage aCoverage, GeoReference aReference);

  boolean isFormatSupported(TileSetCoverage aCoverage, TileFormat aFormat);

  EarthTile updateTile(EarthTile aTile, Object aContext) throws IOException;

  void updateTile(EarthTile aTile, TileProductionDescription aDescription, TileProductionListener aListener, Object aContext);
}
