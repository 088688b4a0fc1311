/*
 * Paints terrain tiles textured with a WMS image. For each tile, the first a method reads the
 * image model, caches or refreshes a texture, binds it around the inherited painting and merges
 * the statuses. It also stores the image bounds in four fields. The per-range method reads these
 * fields to place each tile within that image, so it depends on them being set for the current
 * image.
 */
package com.luciad.internal.wms.client.paint.tile;

import com.luciad.internal.view.e.l.h.w;
import com.luciad.view.lightspeed.B;
import com.luciad.view.lightspeed.G;

import java.nio.FloatBuffer;
import java.util.List;

class WmsTerrainPainter extends com.luciad.internal.view.e.l.c.b.a {

  /**
   * One 16-float buffer is reused on every call; the rewind before each fill puts the values back
   * at the start.
   */
  private final FloatBuffer textureMatrixBuffer = com.luciad.view.c.a.a.fJP().eox().SE(4 * 4);

  // bounds of the current WMS image, used to map the tiles onto its texture
  private double minX;
  private double minY;
  private double tileWidth;
  private double tileHeight;

  WmsTerrainPainter() {
    me(false);
  }

  @Override
  public G a(com.luciad.view.c.a.l aWriter, com.luciad.internal.view.e.l.c.a aTile, com.luciad.earth.b.g aCoord, List<com.luciad.earth.b.a> aAncestors, B aViewState, com.luciad.view.lightspeed.r aPaintState) {
    WmsImageModel model = ((WmsTerrainTileNode)aTile).getRequest();
    model.prepareRender(aPaintState);

    WmsTileImage image;
    G status;
    try (com.luciad.util.b.c lock = com.luciad.util.b.b.mi(model)) {
      image = model.getFirstTile();
      status = model.getRenderStatus();
    }

    // Without a first tile, the model status is returned as is and the bounds fields keep their
    // previous values.
    if (image == null) {
      return status;
    }
    minX = image.getBounds().getLocation().getX();
    minY = image.getBounds().getLocation().getY();
    tileWidth = image.getBounds().getWidth();
    tileHeight = image.getBounds().getHeight();

    com.luciad.view.lightspeed.j.c.b cache = aPaintState.getView().cpM().ftO();
    // Keying by layer as well as by image key keeps the same image in two layers in separate cache
    // entries.
    Object[] key = new Object[]{new com.luciad.internal.lightspeed.c.b(aPaintState.getLayer()),image.getKey()};
    WmsTexture texture = (WmsTexture)cache.C(key);
    // A cache miss, or a cached texture whose updateImage returns false, gets a new texture that
    // replaces the entry.
    if (texture == null || !texture.updateImage(image.getImage(), getInterpolationType())) {
      texture = new WmsTexture(image.getImage(), getInterpolationType());
      cache.a(key, texture);
    }
    texture.bind(aWriter);

    com.luciad.view.lightspeed.m.a.a.d renderer = ((WmsTerrainTileNode)aTile).dXF();
    if (renderer instanceof com.luciad.internal.lightspeed.view.layer.terrain.s) {
      ((com.luciad.internal.lightspeed.view.layer.terrain.s)renderer).a(aWriter.cpS(), texture.egi(), texture.egj());
    }

    G superStatus = super.a(aWriter, aTile, aCoord, aAncestors, aViewState, aPaintState);

    texture.unbind(aWriter);

    // combine the image status with the status of the terrain painting
    return com.luciad.internal.lightspeed.view.layer.terrain.p.a(com.luciad.internal.lightspeed.view.layer.terrain.p.a(com.luciad.internal.lightspeed.view.layer.terrain.p.a(com.luciad.internal.lightspeed.view.layer.terrain.p.crJ(), status), superStatus));
  }

  @Override
  protected void a(com.luciad.view.c.a.l aWriter, com.luciad.earth.b.g aCoord, com.luciad.view.lightspeed.r aPaintState,
                          com.luciad.earth.b.a aTile, w aRange, FloatBuffer aBuffer,
                          com.luciad.view.lightspeed.j.c.a triangleStrip) {

    super.a(aWriter, aCoord, aPaintState, aTile, aRange, aBuffer, triangleStrip);

    // scale and shift the texture to the correct location
    com.luciad.shape.i aptBds = ((com.luciad.internal.earth.b.c.j)aTile).biK().getBounds();
    double tileX = aptBds.getLocation().getX();
    double tileY = aptBds.getLocation().getY();
    double tileW = aptBds.getWidth();
    double tileH = aptBds.getHeight();

    // base offset
    float bx = (float)((tileX - minX) / tileWidth);
    float by = (float)(-(tileY - minY) / tileHeight + 1.0);

    // scale
    float sx = (float)(tileW / tileWidth);
    // Example: image at x 10, y 20, size 4 by 2, and tile at x 11, y 20, size 1 by 1 give bx 0.25,
    // by 1.0, sx 0.25 and sy -0.5; the negative y scale with the +1 offset flips the vertical
    // texture axis.
    float sy = (float)(-tileH / tileHeight);

    textureMatrixBuffer.rewind();
    textureMatrixBuffer.put(sx).put(0).put(0).put(0);
    textureMatrixBuffer.put(0).put(sy).put(0).put(0);
    textureMatrixBuffer.put(0).put(0).put(1).put(0);
    textureMatrixBuffer.put(bx).put(by).put(0).put(1);
    a(aWriter, textureMatrixBuffer, aPaintState);
  }
}
