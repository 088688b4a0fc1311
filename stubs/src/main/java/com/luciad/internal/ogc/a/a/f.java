// Stand-in for the host toolkit's tile grid under its short name: a tile structure with its grid reference.
package com.luciad.internal.ogc.a.a;

import com.luciad.internal.ogc.tiling.structure.TileSetStructure;

public class f extends TileSetStructure {
  private final com.luciad.reference.a reference;

  public f(int aCacheLimit, int aRequestLimit, int aComplexCacheLimit, int aTileSize, int aPixelSize, com.luciad.shape.i aBounds,
           com.luciad.reference.a aReference) {
    super(aBounds, 1, 1, 1, aTileSize, aTileSize, null);
    reference = aReference;
  }

  public com.luciad.reference.a bKX() {
    return reference;
  }
}
