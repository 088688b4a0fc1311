// Stand-in for the host toolkit's raster painter: draws a single-tile raster into a 2D view, scaled when the model
// and world references are equal, else warped block by block (view -> world -> model -> raster pixel).
package com.luciad.format.raster;

import com.luciad.shape.Bounds;
import com.luciad.transformation.TLcdDefaultModelXYWorldTransformation;
import com.luciad.view.gxy.ILcdGXYContext;
import com.luciad.view.gxy.ILcdGXYViewXYWorldTransformation;

import java.awt.Graphics;
import java.awt.image.BufferedImage;

public class TLcdRasterPainter extends ALcdRasterPainter {
  private int fWarpBlockSize = 1;

  /**
   * The argument is ignored in this stub, unlike the toolkit's painter, which uses it to turn its
   * cache of painted images on or off.
   */
  public void setPaintCache(boolean aPaintCache) {
  }

  public void setWarpBlockSize(int aWarpBlockSize) {
    fWarpBlockSize = Math.max(1, aWarpBlockSize);
  }

  public void paint(Graphics aGraphics, int aMode, ILcdGXYContext aGXYContext) {
    if (!(getObject() instanceof TiledRaster)) {
      return;
    }
    TiledRaster raster = (TiledRaster) getObject();
    // Only the top-left tile is drawn in this stub, and it is stretched over the raster's whole
    // bounds, while the toolkit's painter paints every tile of a multi-tile raster.
    if (raster.getTiles().length == 0 || !(raster.getTiles()[0][0] instanceof ImageTile)) {
      return;
    }
    BufferedImage image = ((ImageTile) raster.getTiles()[0][0]).getImage();
    Bounds bounds = raster.getBounds();
    double x0 = bounds.getLocation().getX();
    double y0 = bounds.getLocation().getY();
    TLcdDefaultModelXYWorldTransformation modelToWorld = aGXYContext.getModelXYWorldTransformation();
    ILcdGXYViewXYWorldTransformation viewToWorld = aGXYContext.getGXYViewXYWorldTransformation();
    if (modelToWorld.getModelReference() == null || modelToWorld.getModelReference().equals(modelToWorld.getXYWorldReference())) {
      int left = (int) Math.round(viewToWorld.worldToViewX(x0));
      int right = (int) Math.round(viewToWorld.worldToViewX(x0 + bounds.getWidth()));
      int top = (int) Math.round(viewToWorld.worldToViewY(y0 + bounds.getHeight()));
      int bottom = (int) Math.round(viewToWorld.worldToViewY(y0));
      aGraphics.drawImage(image, left, top, right - left, bottom - top, null);
      return;
    }
    int width = aGXYContext.getGXYView().getWidth();
    int height = aGXYContext.getGXYView().getHeight();
    BufferedImage warped = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
    double[] model = new double[2];
    for (int y = 0; y < height; y += fWarpBlockSize) {
      for (int x = 0; x < width; x += fWarpBlockSize) {
        double wx = viewToWorld.viewToWorldX(x + fWarpBlockSize / 2.0);
        double wy = viewToWorld.viewToWorldY(y + fWarpBlockSize / 2.0);
        if (!modelToWorld.worldToModel(wx, wy, model)) {
          continue;
        }
        int px = (int) Math.floor((model[0] - x0) / bounds.getWidth() * image.getWidth());
        int py = (int) Math.floor((y0 + bounds.getHeight() - model[1]) / bounds.getHeight() * image.getHeight());
        if (px < 0 || py < 0 || px >= image.getWidth() || py >= image.getHeight()) {
          continue;
        }
        int rgb = image.getRGB(px, py);
        for (int by = y; by < Math.min(height, y + fWarpBlockSize); by++) {
          for (int bx = x; bx < Math.min(width, x + fWarpBlockSize); bx++) {
            warped.setRGB(bx, by, rgb);
          }
        }
      }
    }
    aGraphics.drawImage(warped, 0, 0, null);
  }
}
