// Stand-in for the host toolkit's coverage of a tile set: its native reference.
package com.luciad.earth.tileset;

import com.luciad.reference.GeoReference;

public interface TileSetCoverage {
  GeoReference getNativeGeoReference();
}
