// Stand-in for the host toolkit's default raster painter: draws (or warps) a tiled raster into a 2D view.
package com.luciad.format.raster;

import com.luciad.shape.Bounds;
import com.luciad.transformation.TLcdDefaultModelXYWorldTransformation;
import com.luciad.view.gxy.GXYContext;
import com.luciad.view.gxy.ViewXYWorldTransformation;

import java.awt.AlphaComposite;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.awt.image.RescaleOp;

import standin.geo.GeoMath;

/**
 * Stand-in for the host toolkit's default raster painter. It paints a TiledRaster into a 2D view
 * through the context's model-to-world and view-to-world transformations: a plain scaled image
 * when the model and world references are equal, else a per-pixel warp (view pixel to world to
 * model to raster pixel). Transparency 0 is opaque, 1 invisible; brightness and contrast 1 leave
 * the colours as they are.
 */
public class DefaultRasterPainter implements RasterPainter {
  private TiledRaster raster;
  private float transparency = 0f;
  private float brightness = 1f;
  private float contrast = 1f;

  public DefaultRasterPainter() {
  }

  /**
   * The argument is ignored in this stub, unlike the toolkit's painter, which uses it to turn its
   * cache of painted images on or off.
   */
  public void setPaintCache(boolean aPaintCache) {
  }

  /**
   * The argument is ignored in this stub: warping here always maps each view pixel on its own,
   * while the toolkit's painter warps in square blocks of this many pixels.
   */
  public void setWarpBlockSize(int aWarpBlockSize) {
  }

  /**
   * The argument is ignored in this stub, unlike the toolkit's painter, which uses it to paint
   * rasters whose pixel density is outside the allowed range.
   */
  public void setForcePainting(boolean aForcePainting) {
  }

  public void setObject(Object aRaster) {
    raster = (TiledRaster) aRaster;
  }

  public float getTransparency() {
    return transparency;
  }

  public void setTransparency(float aTransparency) {
    transparency = aTransparency;
  }

  public float getBrightness() {
    return brightness;
  }

  public void setBrightness(float aBrightness) {
    brightness = aBrightness;
  }

  public float getContrast() {
    return contrast;
  }

  public void setContrast(float aContrast) {
    contrast = aContrast;
  }

  public void paint(Graphics aGraphics, int aMode, GXYContext aContext) {
    if (raster == null || raster.getTiles().length == 0) {
      return;
    }
    BufferedImage image = toImage(raster);
    if (brightness != 1f || contrast != 1f) {
      image = new RescaleOp(new float[]{contrast * brightness, contrast * brightness, contrast * brightness, 1f},
                            new float[]{0, 0, 0, 0}, null).filter(image, null);
    }
    Graphics2D g = (Graphics2D) aGraphics.create();
    try {
      if (transparency > 0f) {
        g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, Math.max(0f, 1f - transparency)));
      }
      TLcdDefaultModelXYWorldTransformation m2w = aContext.getModelXYWorldTransformation();
      ViewXYWorldTransformation v2w = aContext.getViewXYWorldTransformation();
      Bounds b = raster.getBounds();
      double bx = b.getLocation().getX();
      double by = b.getLocation().getY();
      if (m2w.getModelReference() == null || m2w.getModelReference().equals(m2w.getXYWorldReference())) {
        int x1 = (int) Math.round(v2w.worldToViewX(bx));
        int x2 = (int) Math.round(v2w.worldToViewX(bx + b.getWidth()));
        int y1 = (int) Math.round(v2w.worldToViewY(by + b.getHeight()));
        int y2 = (int) Math.round(v2w.worldToViewY(by));
        g.drawImage(image, x1, y1, x2 - x1, y2 - y1, null);
        return;
      }
      warp(g, image, b, m2w, v2w, aContext.getGXYView().getWidth(), aContext.getGXYView().getHeight());
    } finally {
      g.dispose();
    }
  }

  private static void warp(Graphics2D aGraphics, BufferedImage aImage, Bounds aBounds, TLcdDefaultModelXYWorldTransformation aModelToWorld,
                           ViewXYWorldTransformation aViewToWorld, int aViewWidth, int aViewHeight) {
    double bx = aBounds.getLocation().getX();
    double by = aBounds.getLocation().getY();
    // Only the view pixels over the raster's bounds are warped.
    double[] world = GeoMath.transformBounds(aModelToWorld.getModelReference(), aModelToWorld.getXYWorldReference(),
                                             bx, by, aBounds.getWidth(), aBounds.getHeight());
    if (world == null) {
      return;
    }
    int minX = Math.max(0, (int) Math.floor(aViewToWorld.worldToViewX(world[0])) - 1);
    int maxX = Math.min(aViewWidth, (int) Math.ceil(aViewToWorld.worldToViewX(world[0] + world[2])) + 1);
    int minY = Math.max(0, (int) Math.floor(aViewToWorld.worldToViewY(world[1] + world[3])) - 1);
    int maxY = Math.min(aViewHeight, (int) Math.ceil(aViewToWorld.worldToViewY(world[1])) + 1);
    if (minX >= maxX || minY >= maxY) {
      return;
    }
    BufferedImage out = new BufferedImage(maxX - minX, maxY - minY, BufferedImage.TYPE_INT_ARGB);
    double[] model = new double[2];
    int w = aImage.getWidth();
    int h = aImage.getHeight();
    for (int y = minY; y < maxY; y++) {
      double wy = aViewToWorld.viewToWorldY(y + 0.5);
      for (int x = minX; x < maxX; x++) {
        if (!aModelToWorld.worldToModel(aViewToWorld.viewToWorldX(x + 0.5), wy, model)) {
          continue;
        }
        int px = (int) Math.floor((model[0] - bx) / aBounds.getWidth() * w);
        int py = (int) Math.floor((1 - (model[1] - by) / aBounds.getHeight()) * h);
        if (px >= 0 && px < w && py >= 0 && py < h) {
          out.setRGB(x - minX, y - minY, aImage.getRGB(px, py));
        }
      }
    }
    aGraphics.drawImage(out, minX, minY, null);
  }

  private static BufferedImage toImage(TiledRaster aRaster) {
    Tile[][] tiles = aRaster.getTiles();
    if (tiles.length == 1 && tiles[0].length == 1 && tiles[0][0] instanceof ImageTile) {
      return ((ImageTile) tiles[0][0]).getImage();
    }
    int width = 0;
    for (Tile t : tiles[0]) {
      width += t.getWidth();
    }
    int height = 0;
    for (Tile[] row : tiles) {
      height += row[0].getHeight();
    }
    BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
    Graphics2D g = image.createGraphics();
    int y = 0;
    for (Tile[] row : tiles) {
      int x = 0;
      for (Tile t : row) {
        if (t instanceof ImageTile) {
          g.drawImage((Image) ((ImageTile) t).getImage(), x, y, null);
        }
        x += t.getWidth();
      }
      y += row[0].getHeight();
    }
    g.dispose();
    return image;
  }
}
