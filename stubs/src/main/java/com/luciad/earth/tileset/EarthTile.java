// Stand-in for the host toolkit's earth tile: a tile whose data is an image.
package com.luciad.earth.tileset;

import com.luciad.shape.Bounds;

public class EarthTile extends Tile {
  public EarthTile(int aLevel, long aColumn, long aRow, Bounds aBounds, Object aData) {
    super(aLevel, aColumn, aRow, aBounds, aData);
  }
}
