// Stand-in for the host toolkit's terrain painter: makes a node per tile set and paints it once; queries run on the nodes.
package com.luciad.internal.view.lightspeed.painter.terrain;

import com.luciad.earth.tileset.EarthTileSet;
import com.luciad.internal.view.e.l.h.v;
import com.luciad.internal.view.lightspeed.query.InternalQueries;
import com.luciad.internal.view.lightspeed.query.InternalQuery;
import com.luciad.view.lightspeed.PaintPhase;
import com.luciad.view.lightspeed.PaintResult;
import com.luciad.view.lightspeed.View;
import com.luciad.view.lightspeed.ViewContext;
import com.luciad.view.lightspeed.r;
import com.luciad.view.lightspeed.layer.InteractiveLayer;
import com.luciad.view.lightspeed.layer.Layer;
import com.luciad.view.lightspeed.layer.paint.PaintData;
import com.luciad.view.lightspeed.query.Query;
import com.luciad.view.opengl.context.DrawContext;

import java.util.Collection;
import java.util.List;

public class TerrainPainter {
  private final TerrainNodeFactory factory;

  public TerrainPainter(TerrainNodeFactory aFactory) {
    factory = aFactory;
  }

  private final java.util.Map<Object, TerrainNode> nodes = new java.util.IdentityHashMap<>();

  /** The node of a domain object, made once and kept. */
  private TerrainNode node(Object aObject, ViewContext aContext) {
    TerrainNode node = nodes.computeIfAbsent(aObject, o -> (TerrainNode) factory.createNode(new v(o), toR(aContext)));
    if (node instanceof com.luciad.internal.view.e.l.c.b.b) {
      ((com.luciad.internal.view.e.l.c.b.b) node).setContext(toR(aContext));
    }
    return node;
  }

  private static r toR(ViewContext aContext) {
    return aContext instanceof r ? (r) aContext : new r((com.luciad.view.lightspeed.layer.p) aContext.getLayer(), aContext.getView());
  }

  public PaintResult paintTileSet(DrawContext aContext, EarthTileSet aTileSet, PaintPhase aPhase, ViewContext aView) {
    TerrainNode node = node(aTileSet, aView);
    if (node instanceof com.luciad.internal.view.e.l.c.b.b) {
      com.luciad.internal.view.e.l.c.e painter = ((com.luciad.internal.view.e.l.c.b.b) node).getPainter();
      if (painter instanceof com.luciad.internal.view.e.l.c.b.a) {
        ((com.luciad.internal.view.e.l.c.b.a) painter).a(null, (com.luciad.internal.view.e.l.c.a) node, null, null, null, toR(aView));
      }
    }
    return PaintResult.COMPLETE;
  }

  public void invalidate(Layer aLayer, View aView) {
  }

  public <T> boolean queryObjects(List<PaintData> aData, Query<T> aQuery, InteractiveLayer aLayer, ViewContext aContext) {
    for (PaintData data : aData) {
      if (!queryElements(data.getObjects(), aQuery, aLayer, aContext)) {
        return false;
      }
    }
    return true;
  }

  public <T> boolean queryElements(Collection<?> aObjects, Query<T> aQuery, InteractiveLayer aLayer, ViewContext aContext) {
    for (Object object : aObjects) {
      if (!queryRepresentation(node(object, aContext), aQuery, aLayer, aContext)) {
        return false;
      }
    }
    return true;
  }

  protected <T> boolean queryRepresentation(TerrainNode aNode, Query<T> aQuery, InteractiveLayer aLayer, ViewContext aContext) {
    return true;
  }

  protected InternalQuery createInternalQuery(Query aQuery, ViewContext aContext, TerrainNode aNode) {
    return InternalQueries.create(aQuery, aContext);
  }
}
