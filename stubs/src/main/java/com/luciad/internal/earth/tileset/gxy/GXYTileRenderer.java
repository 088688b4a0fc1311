// Stand-in for the host toolkit's tile renderer: runs a function in the render context of one tile (its off-screen view and layer).
package com.luciad.internal.earth.tileset.gxy;

import com.luciad.earth.tileset.gxy.GXYLayerTileSet;
import com.luciad.internal.util.function.ContextFunction;
import com.luciad.reference.GeoReference;
import com.luciad.view.gxy.GXYRenderContext;

public final class GXYTileRenderer {
  private static final GXYTileRenderer INSTANCE = new GXYTileRenderer();

  private GXYTileRenderer() {
  }

  public static GXYTileRenderer getInstance() {
    return INSTANCE;
  }

  public Object applyToTile(GXYLayerTileSet aTileSet, int aLevel, long aColumn, long aRow, GeoReference aReference,
                            ContextFunction aFunction) {
    GXYRenderContext context = new GXYRenderContext(aTileSet.createTileView(aLevel, aColumn, aRow));
    return aFunction.apply(context, aTileSet.getTileBounds(aLevel, aColumn, aRow));
  }
}
