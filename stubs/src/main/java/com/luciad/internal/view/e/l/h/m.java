// Stand-in for the host toolkit's terrain painter: paints tile sets by producing the tiles that cover the view, and runs queries on their nodes.
package com.luciad.internal.view.e.l.h;

import com.luciad.earth.tileset.EarthTile;
import com.luciad.earth.tileset.EarthTileSet;
import com.luciad.reference.GeoReference;
import com.luciad.view.lightspeed.B;
import com.luciad.view.lightspeed.PaintResult;
import com.luciad.view.lightspeed.View;
import com.luciad.view.lightspeed.layer.S;
import com.luciad.view.lightspeed.r;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class m {
  private final l nodeFactory;
  private final List<EarthTile> painted = new ArrayList<>();

  public m(l aNodeFactory) {
    nodeFactory = aNodeFactory;
  }

  public PaintResult c(com.luciad.view.c.a.l aGraphics, EarthTileSet aTileSet, B aHints, r aContext) {
    painted.clear();
    GeoReference reference = aTileSet.getTileSetCoverageCount() > 0 ? aTileSet.getTileSetCoverage(0).getNativeGeoReference() : null;
    painted.addAll(TerrainTiles.produce(aTileSet, reference, aContext.getView()));
    return PaintResult.COMPLETE;
  }

  public void d(Object aLayer, View aView) {
    painted.clear();
  }

  public <T> boolean a(List<com.luciad.view.lightspeed.layer.d.d> aObjects, com.luciad.view.lightspeed.h.a<T> aQuery, S aState, r aContext) {
    for (com.luciad.view.lightspeed.layer.d.d data : aObjects) {
      if (!a(data.getObjects(), aQuery, aState, aContext)) {
        return false;
      }
    }
    return true;
  }

  public <T> boolean a(Collection<?> aObjects, com.luciad.view.lightspeed.h.a<T> aQuery, S aState, r aContext) {
    for (Object object : aObjects) {
      if (!a(nodeFactory.createNode(new v(object), aContext), aQuery, aState, aContext)) {
        return false;
      }
    }
    return true;
  }

  protected <T> boolean a(k aNode, com.luciad.view.lightspeed.h.a<T> aQuery, S aState, r aContext) {
    return true;
  }
}
