// Stand-in for the host toolkit's description of a tile production request.
package com.luciad.earth.tileset;

public class TileProductionDescription {
  public TileProductionDescription() {
  }
}
