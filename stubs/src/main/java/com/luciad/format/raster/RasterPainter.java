// Stand-in for the host toolkit's raster painter.
package com.luciad.format.raster;

import com.luciad.view.gxy.GXYContext;

import java.awt.Graphics;

public interface RasterPainter {
  void setObject(Object aRaster);

  void paint(Graphics aGraphics, int aMode, GXYContext aContext);

  void setForcePainting(boolean aForcePainting);

  float getTransparency();

  void setTransparency(float aTransparency);

  float getBrightness();

  void setBrightness(float aBrightness);

  float getContrast();

  void setContrast(float aContrast);
}
