// Stand-in for the host toolkit's tile set structure factory: squared-up world bounds, 256-pixel tiles, per-level data coverage.
package com.luciad.internal.ogc.tiling.structure;

import com.luciad.internal.earth.util.LevelCoverage;
import com.luciad.reference.GeoReference;
import com.luciad.shape.Bounds;
import com.luciad.shape.shape2D.XYBounds;
import com.luciad.util.NoBoundsException;
import standin.geo.GeoMath;

/**
 * Stand-in for the host toolkit's tile set structure factory: the world bounds in the target
 * reference, squared up into level-0 tiles of 256x256 pixels, 20 levels, and per level the tiles
 * that cover the model bounds.
 */
public final class TileSetStructureFactory {
  private static final int TILE_SIZE = 256;
  private static final int LEVELS = 20;

  private TileSetStructureFactory() {
  }

  public static TileSetStructure createStructure(Bounds aWorldBounds, GeoReference aWorldReference, Object aTileBounds,
                                                 Object aTileReference, Bounds aModelBounds, GeoReference aModelReference,
                                                 GeoReference aTargetReference, double aMinScale, double aMaxScale)
      throws NoBoundsException {
    double[] w = GeoMath.transformBounds(aWorldReference, aTargetReference, aWorldBounds.getLocation().getX(),
                                         aWorldBounds.getLocation().getY(), aWorldBounds.getWidth(), aWorldBounds.getHeight());
    if (w == null || w[2] <= 0 || w[3] <= 0) {
      throw new NoBoundsException("The world bounds cannot be expressed in the tile set reference");
    }
    int columns = w[2] >= w[3] ? (int) Math.max(1, Math.round(w[2] / w[3])) : 1;
    int rows = w[3] > w[2] ? (int) Math.max(1, Math.round(w[3] / w[2])) : 1;
    double size = Math.max(w[2] / columns, w[3] / rows);
    double cx = w[0] + w[2] / 2;
    double cy = w[1] + w[3] / 2;
    XYBounds bounds = new XYBounds(cx - size * columns / 2, cy - size * rows / 2, size * columns, size * rows);

    LevelCoverage[] coverages = null;
    if (aModelBounds != null) {
      double[] m = GeoMath.transformBounds(aModelReference, aTargetReference, aModelBounds.getLocation().getX(),
                                           aModelBounds.getLocation().getY(), aModelBounds.getWidth(), aModelBounds.getHeight());
      if (m == null) {
        throw new NoBoundsException("The data bounds cannot be expressed in the tile set reference");
      }
      coverages = new LevelCoverage[LEVELS];
      for (int level = 0; level < LEVELS; level++) {
        double tile = size / (1L << level);
        coverages[level] = new LevelCoverage((long) Math.floor((m[0] - bounds.getLocation().getX()) / tile),
                                             (long) Math.floor((m[1] - bounds.getLocation().getY()) / tile),
                                             (long) Math.floor((m[0] + m[2] - bounds.getLocation().getX()) / tile),
                                             (long) Math.floor((m[1] + m[3] - bounds.getLocation().getY()) / tile));
      }
    }
    return new TileSetStructure(bounds, LEVELS, columns, rows, TILE_SIZE, TILE_SIZE, coverages);
  }
}
