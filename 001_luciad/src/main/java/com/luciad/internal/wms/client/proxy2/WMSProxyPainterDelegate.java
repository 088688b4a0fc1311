/*
 * Answers tile requests on TLinWMSGXYViewTileSet representations by fetching WMS feature info, and
 * leaves every other query to the superclass. The list-based entry reduces a tile request to the
 * objects of its first rectangle. The per-representation override checks the representation and
 * its tile set, turns the request into a tile coordinate through a paint query, and stores the
 * feature info on the request through PainterAccessor.
 */
package com.luciad.internal.wms.client.proxy2;

import com.luciad.internal.view.e.l.h.k;
import com.luciad.internal.view.e.l.h.l;
import com.luciad.internal.view.e.l.h.m;
import com.luciad.internal.wms.client.earth.model.TLinWMSGXYViewTileSet;
import com.luciad.view.lightspeed.layer.S;
import com.luciad.view.lightspeed.r;
import com.luciad.internal.wms.client.paint.PainterAccessor;
import com.luciad.wms.client.model.QueryPosition;

import java.util.Collection;
import java.util.List;

class WMSProxyPainterDelegate extends m {

  WMSProxyPainterDelegate(l aProxy) {
    super(aProxy);
  }

  @Override
  public <T> boolean a(List<com.luciad.view.lightspeed.layer.d.d> aModelSurfaceRectangles,
                       com.luciad.view.lightspeed.h.a<T> aQuery, S aPaintState, r aVC) {
    if (aQuery instanceof com.luciad.wms.client.lightspeed.TileRequest) {
      // Only the first rectangle is read, matching the one-rectangle lists TiledWMSProxyPainter
      // builds for tile requests; an empty list throws IndexOutOfBoundsException. The raw cast
      // sends the call to the superclass overload that takes a collection.
      return super.a((Collection) aModelSurfaceRectangles.get(0).getObjects(), aQuery, aPaintState, aVC);
    } else {
      return super.a(aModelSurfaceRectangles, aQuery, aPaintState, aVC);
    }
  }

  @Override
  protected <T> boolean a(k aDelegateRepresentation, com.luciad.view.lightspeed.h.a<T> aDelegateQuery,
                          S aPaintState, r aContext) {
    if (aDelegateQuery instanceof com.luciad.wms.client.lightspeed.TileRequest) {
      com.luciad.wms.client.lightspeed.TileRequest request = (com.luciad.wms.client.lightspeed.TileRequest) aDelegateQuery;
      // The representation type is checked first, then its domain object; each failure names the
      // offending value in its message.
      if (!(aDelegateRepresentation instanceof com.luciad.internal.view.e.l.c.b.b)) {
        throw new IllegalArgumentException("Expected TLinEarthTerrainVisualRepresentation, not " + aDelegateRepresentation);
      } else if (!(((com.luciad.internal.view.e.l.c.b.b) aDelegateRepresentation).getDomainObject() instanceof TLinWMSGXYViewTileSet)) {
        throw new IllegalArgumentException("Expected TLinWMSGXYViewTileSet, not " + ((com.luciad.internal.view.e.l.c.b.b) aDelegateRepresentation).getDomainObject());
      }
      TLinWMSGXYViewTileSet tileSet = (TLinWMSGXYViewTileSet) ((com.luciad.internal.view.e.l.c.b.b) aDelegateRepresentation).getDomainObject();

      com.luciad.internal.view.e.n.k pq = com.luciad.internal.wms.client.paint.tile.WmsProxyPainter.createPaintQuery(aDelegateRepresentation, (com.luciad.view.lightspeed.layer.InteractiveLayer) aContext.getLayer(), aContext, request);
      com.luciad.internal.view.e.i.c.a tileCoordinate =
          ((com.luciad.internal.view.e.l.c.b.b) aDelegateRepresentation).a(pq.ejE(), pq.ejF(), pq.ejy());
      // No result is set when no tile coordinate is found or the world reference is not a
      // reference.a.
      if (tileCoordinate != null && aContext.getXYZWorldReference() instanceof com.luciad.reference.a) {
        QueryPosition queryResult = tileSet.getFeatureInfo(tileCoordinate.if_(), tileCoordinate.id(), tileCoordinate.ie(), tileCoordinate.dUq(),
                (com.luciad.reference.a) aContext.getXYZWorldReference());
        PainterAccessor.getAccessor().setResult(request, queryResult);
      }
      // Returns true whether or not a result was stored.
      return true;
    } else {
      return super.a(aDelegateRepresentation, aDelegateQuery, aPaintState, aContext);
    }
  }
}
