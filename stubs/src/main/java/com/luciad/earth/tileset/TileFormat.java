// Stand-in for the host toolkit's tile format (only images here).
package com.luciad.earth.tileset;

public class TileFormat {
  public TileFormat() {
  }
}
