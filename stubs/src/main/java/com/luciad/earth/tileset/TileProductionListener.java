// Stand-in for the host toolkit's listener of asynchronous tile production.
package com.luciad.earth.tileset;

import com.luciad.reference.GeoReference;

public interface TileProductionListener {
  void tileProductionFailed(int aLevel, long aColumn, long aRow, TileSetCoverage aCoverage, GeoReference aReference,
                            TileFormat aFormat, Object aContext, String aMessage, Exception aException);
}
