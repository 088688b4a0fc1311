/*
 * A tile painter used inside TileSetPainter that draws with bilinear interpolation. After each
 * paint it tells its owning TileSetPainter which object it just painted.
 */
package com.luciad.wms.client.gxy.tileset;

import com.luciad.earth.tileset.TileSet;
import com.luciad.earth.view.painter.TiledImagePainter;
import com.luciad.view.gxy.GXYContext;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

class InterpolatingTilePainter extends TiledImagePainter {
  /**
   * Back-reference to the owning TileSetPainter, whose currentTileSet field is written after each
   * paint.
   */
  final TileSetPainter outer;

  InterpolatingTilePainter(TileSetPainter aTileSetPainter) {
    outer = aTileSetPainter;
  }

  /**
   * Wraps the tile set that is painted.
   *
   * @param aTileSet the tileset
   * @param aTile    the tile set to wrap
   * @return the wrapped tile set.
   */
  protected TileSet decorateTileSet(Object aTileSet, TileSet aTile) {
    return new com.luciad.earth.tileset.decorator.TileSetDecorator(aTile, "WMS Tile set", 4);
  }

  @Override
  public void paint(Graphics aGraphics, int aDetailLevel, GXYContext aViewInteractor) {
    // The previous interpolation hint is saved only for Graphics2D. It is put back after painting
    // only when it was non-null, so a graphics with no hint set keeps the bilinear one afterwards.
    Object lPreviousInterpolationHint = null;
    if (aGraphics instanceof Graphics2D) {
      lPreviousInterpolationHint = ((Graphics2D) aGraphics).getRenderingHint(RenderingHints.KEY_INTERPOLATION);
      ((Graphics2D) aGraphics).setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
    }
    super.paint(aGraphics, aDetailLevel, aViewInteractor);
    if (lPreviousInterpolationHint != null) {
      ((Graphics2D) aGraphics).setRenderingHint(RenderingHints.KEY_INTERPOLATION, lPreviousInterpolationHint);
    }
    // Runs after super.paint, so the owner's currentTileSet follows this painter's object even
    // when paint is called on this painter directly.
    outer.currentTileSet = getObject();
  }
}
