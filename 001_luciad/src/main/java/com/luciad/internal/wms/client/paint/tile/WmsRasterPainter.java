/*
 * Terrain painter for WMS tiles with two query shortcuts. A TileRequest bypasses the usual
 * per-object path and is resolved against the nodes of the first paint data, picking the node at
 * the request point and storing the matching query position on the request. A ShapeTouchQuery
 * picks the node directly and records the touch result. All other queries follow the inherited
 * behaviour.
 */
package com.luciad.internal.wms.client.paint.tile;

import com.luciad.internal.view.lightspeed.painter.terrain.TerrainNode;
import com.luciad.internal.view.lightspeed.painter.terrain.TerrainNodeFactory;
import com.luciad.internal.view.lightspeed.painter.terrain.TerrainPainter;
import com.luciad.internal.view.lightspeed.picking.result.TouchResult;
import com.luciad.internal.view.lightspeed.query.InternalQuery;
import com.luciad.internal.wms.client.paint.PainterAccessor;
import com.luciad.view.lightspeed.ViewContext;
import com.luciad.view.lightspeed.layer.InteractiveLayer;
import com.luciad.view.lightspeed.layer.paint.PaintData;
import com.luciad.view.lightspeed.query.Query;
import com.luciad.view.lightspeed.query.ShapeTouchQuery;
import com.luciad.wms.client.lightspeed.TileRequest;
import com.luciad.wms.client.model.QueryPosition;

import java.util.Collection;
import java.util.List;

class WmsRasterPainter extends TerrainPainter {
  WmsRasterPainter(TerrainNodeFactory nodeFactory) {
    super(nodeFactory);
  }

  /**
   * Only the first PaintData is searched for a TileRequest, which matches the single-item lists
   * built by WmsProxyPainter.
   */
  @Override
  public <T> boolean queryObjects(List<PaintData> paintData, Query<T> query, InteractiveLayer layer, ViewContext view) {
    if (query instanceof TileRequest) {
      return super.queryElements((Collection) paintData.get(0).getObjects(), query, layer, view);
    }
    return super.queryObjects(paintData, query, layer, view);
  }

  @Override
  protected <T> boolean queryRepresentation(TerrainNode representation, Query<T> query, InteractiveLayer layer, ViewContext view) {
    // Every node must be a WmsTerrainTileNode; anything else is an error.
    if (!(representation instanceof WmsTerrainTileNode)) {
      throw new IllegalArgumentException("Expected TLspWMSRasterVisualRepresentation, not " + representation);
    }
    WmsTerrainTileNode tileNode = (WmsTerrainTileNode) representation;

    // The request's position is written back through PainterAccessor instead of being returned; a
    // miss leaves the request without a result.
    if (query instanceof TileRequest) {
      TileRequest request = (TileRequest) query;
      InternalQuery innerRep = WmsProxyPainter.createPaintQuery(representation, layer, view, request);
      TouchResult touchedShape = tileNode.pick(
              innerRep.getViewPoint(),
              innerRep.getRadius(),
              innerRep.getRepresentationState()
      );
      if (touchedShape != null) {
        QueryPosition queryPosition = tileNode.getModel(touchedShape.getObject(), view);
        PainterAccessor.getAccessor().setResult(request, queryPosition);
      }
      // Returning true lets the search continue with other nodes whether or not this node was hit.
      return true;
    } else if (query instanceof ShapeTouchQuery) {
      // Touch queries are resolved by picking on the node itself, adding the result only on a hit.
      InternalQuery representation2 = createInternalQuery(query, view, representation);
      TouchResult touchedShape = tileNode.pick(
              representation2.getViewPoint(),
              representation2.getRadius(),
              representation2.getRepresentationState()
      );
      if (touchedShape != null) {
        representation2.addResult(touchedShape);
      }
      return true;
    } else {
      return super.queryRepresentation(representation, query, layer, view);
    }
  }
}
