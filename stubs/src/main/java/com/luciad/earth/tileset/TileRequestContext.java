// Stand-in for the host toolkit's context of a tile request.
package com.luciad.earth.tileset;

public interface TileRequestContext {
}
