// Stand-in for the host toolkit's consumer of produced tiles.
package com.luciad.earth.tileset;

public interface TileConsumer {
  void consumeTile(Object aTile, Object aContext);
}
