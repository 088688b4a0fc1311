// Stand-in for the host toolkit's raster tile under its plain name; joins the Tile stand-in by subtyping.
package com.luciad.format.raster;

public interface ILcdTile extends Tile {
}
