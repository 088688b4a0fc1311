// Stand-in for the host toolkit's terrain painter: the tile level and tiles of a tile set that cover a view.
package com.luciad.internal.view.e.l.h;

import com.luciad.earth.tileset.EarthTile;
import com.luciad.earth.tileset.TileSet;
import com.luciad.earth.tileset.TileSetCoverage;
import com.luciad.reference.GeoReference;
import com.luciad.shape.Bounds;
import com.luciad.view.lightspeed.View;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class TerrainTiles {
  private TerrainTiles() {
  }

  /** The level whose tiles are about 256 view pixels wide. */
  public static int levelFor(TileSet aTileSet, View aView) {
    Bounds bounds = aTileSet.getBounds();
    double unitsPerPixel = aView.getWorldBounds().getWidth() / aView.getWidth();
    int level = 0;
    while (level < aTileSet.getLevelCount() - 1
           && bounds.getWidth() / aTileSet.getTileColumnCount(level) / unitsPerPixel > 384) {
      level++;
    }
    return level;
  }

  /** {level, column, row} of the tile at a world point, or null outside the tile set. */
  public static long[] tileAt(TileSet aTileSet, int aLevel, double aX, double aY) {
    Bounds b = aTileSet.getBounds();
    long cols = aTileSet.getTileColumnCount(aLevel);
    long rows = aTileSet.getTileRowCount(aLevel);
    long col = (long) Math.floor((aX - b.getLocation().getX()) / (b.getWidth() / cols));
    long row = (long) Math.floor((aY - b.getLocation().getY()) / (b.getHeight() / rows));
    if (col < 0 || row < 0 || col >= cols || row >= rows) {
      return null;
    }
    return new long[]{aLevel, col, row};
  }

  /** Produces every tile of the view's level that overlaps the view's world bounds. */
  public static List<EarthTile> produce(TileSet aTileSet, GeoReference aReference, View aView) {
    List<EarthTile> tiles = new ArrayList<>();
    if (aTileSet.getLevelCount() == 0 || aTileSet.getTileSetCoverageCount() == 0) {
      return tiles;
    }
    int level = levelFor(aTileSet, aView);
    Bounds b = aTileSet.getBounds();
    Bounds v = aView.getWorldBounds();
    long cols = aTileSet.getTileColumnCount(level);
    long rows = aTileSet.getTileRowCount(level);
    double tw = b.getWidth() / cols;
    double th = b.getHeight() / rows;
    long c0 = Math.max(0, (long) Math.floor((v.getLocation().getX() - b.getLocation().getX()) / tw));
    long c1 = Math.min(cols - 1, (long) Math.floor((v.getLocation().getX() + v.getWidth() - b.getLocation().getX()) / tw));
    long r0 = Math.max(0, (long) Math.floor((v.getLocation().getY() - b.getLocation().getY()) / th));
    long r1 = Math.min(rows - 1, (long) Math.floor((v.getLocation().getY() + v.getHeight() - b.getLocation().getY()) / th));
    TileSetCoverage coverage = aTileSet.getTileSetCoverage(0);
    for (long row = r0; row <= r1; row++) {
      for (long col = c0; col <= c1; col++) {
        try {
          EarthTile tile = aTileSet.produceTile(coverage, level, col, row, aReference, null, null);
          if (tile != null) {
            tiles.add(tile);
          }
        } catch (IOException e) {
          // a tile that cannot be produced stays empty
        }
      }
    }
    return tiles;
  }
}
