// Stand-in for the host toolkit's raster under its plain name; joins the Raster stand-in by subtyping.
package com.luciad.format.raster;

public interface ILcdRaster extends Raster {
}
