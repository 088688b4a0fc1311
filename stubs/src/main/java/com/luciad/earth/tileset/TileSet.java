// Stand-in for the host toolkit's multi-level tile set.
package com.luciad.earth.tileset;

import com.luciad.reference.GeoReference;
import com.luciad.shape.Bounds;

import java.io.IOException;

/**
 * Stand-in for the host toolkit's multi-level tile set: bounds in its reference, level 0 made of
 * columns x rows tiles, each level doubling both; row 0 is the bottom row.
 */
public interface TileSet {
  Bounds getBounds();

  int getLevelCount();

  long getTileColumnCount(int aLevel);

  long getTileRowCount(int aLevel);

  int getTileSetCoverageCount();

  TileSetCoverage getTileSetCoverage(int aIndex);

  EarthTile produceTile(TileSetCoverage aCoverage, int aLevel, long aColumn, long aRow, GeoReference aReference,
                        TileFormat aFormat, Object aContext) throws IOException;
}
