package com.luciad.earth.tileset;

// Stand-in for the host toolkit's tile format (only images here).
public class TileFormat {
  public TileFormat() {
  }
}
