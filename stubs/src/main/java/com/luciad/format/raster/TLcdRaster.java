// Stand-in for the host toolkit's raster under its plain name: tiles over model bounds; joins the tiled raster stand-in.
package com.luciad.format.raster;

import com.luciad.shape.ILcdBounds;

import java.awt.image.ColorModel;

public class TLcdRaster extends TiledRaster implements ILcdRaster {
  public TLcdRaster(ILcdBounds aBounds, ILcdTile[][] aTiles, double aPixelDensity, int aDefaultValue, ColorModel aColorModel) {
    super(aBounds, aTiles, aPixelDensity, aDefaultValue, aColorModel);
  }
}
