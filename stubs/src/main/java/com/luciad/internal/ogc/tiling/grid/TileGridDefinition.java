// Stand-in for the host toolkit's tile grid definition: a tile set structure in a grid reference.
package com.luciad.internal.ogc.tiling.grid;

import com.luciad.internal.ogc.tiling.structure.TileSetStructure;
import com.luciad.reference.GridReference;
import com.luciad.shape.Bounds;

public class TileGridDefinition extends TileSetStructure {
  private final GridReference gridReference;

  public TileGridDefinition(int aRowCount, int aColumnCount, int aTileHeight, int aTileWidth, int aLevelCount,
                            Bounds aBounds, GridReference aReference) {
    super(aBounds, aLevelCount, aColumnCount, aRowCount, aTileWidth, aTileHeight, null);
    gridReference = aReference;
  }

  public GridReference getGridReference() {
    return gridReference;
  }
}
