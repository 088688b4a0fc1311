// Stand-in for the host toolkit's basic tile set coverage with its native reference.
package com.luciad.internal.earth.tileset.coverage;

import com.luciad.earth.tileset.TileSetCoverage;
import com.luciad.reference.GeoReference;

public class BasicTileSetCoverage implements TileSetCoverage {
  private final GeoReference reference;

  public BasicTileSetCoverage(Object aTileSet, String aName, Object aOption, Object aType, GeoReference aReference, int aTileWidth, int aTileHeight) {
    reference = aReference;
  }

  public GeoReference getNativeGeoReference() {
    return reference;
  }
}
