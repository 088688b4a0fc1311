package com.luciad.earth.tileset;

// Stand-in for the host toolkit's description of a tile production request.
public class TileProductionDescription {
  public TileProductionDescription() {
  }
}
