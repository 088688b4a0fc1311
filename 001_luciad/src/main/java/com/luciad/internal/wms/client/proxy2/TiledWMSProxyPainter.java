/*
 * Paints WMS models and answers queries on them by working on one TLinWMSGXYViewTileSet per model.
 * Each model's tile set is cached in the model, and an adapted layer is cached in view storage;
 * both are rebuilt when the reference resolved for the view changes. Painting hands each tile set
 * to the inner painter. Tile requests are queried tile set by tile set. Other queries have their
 * objects swapped for tile sets and are wrapped in a proxy query that maps results back through a
 * shared identity map.
 */
package com.luciad.internal.wms.client.proxy2;

import com.luciad.geodesy.A;
import com.luciad.internal.util.az;
import com.luciad.internal.view.e.l.h.m;
import com.luciad.internal.wms.client.earth.model.TLinWMSGXYViewTileSet;
import com.luciad.model.ILcdModelReference;
import com.luciad.model.aK;
import com.luciad.projection.TLcdGeodetic;
import com.luciad.reference.TLcdGridReference;
import com.luciad.util.a.n;
import com.luciad.view.C;
import com.luciad.view.F;
import com.luciad.view.c.a.l;
import com.luciad.view.lightspeed.B;
import com.luciad.view.lightspeed.G;
import com.luciad.view.lightspeed.layer.S;
import com.luciad.view.lightspeed.layer.p;
import com.luciad.view.lightspeed.r;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;

/**
 * A Lightspeed proxy painter for tiled WMS models. Each WMS model is painted as a
 * tile set, and paint queries on the model are adapted to that tile set.
 */
public class TiledWMSProxyPainter extends com.luciad.internal.view.e.l.k.a
    implements com.luciad.view.lightspeed.g.a {

  /**
   * These keys are created per painter instance: one for the tile set in each model's cache, one
   * for the adapted layer in the view's storage.
   */
  private final Object tileSetKey = new az("LspTiledWMSProxyPainter-TileSet");
  private final Object layerKey = new az("LspTiledWMSProxyPainter-Layer");

  final static TLcdGridReference defaultGridReference = new TLcdGridReference(new A(), new TLcdGeodetic());

  /**
   * Each constructor sets at most one of these two fields. resolveReference prefers the
   * capabilities' reference, then the fallback.
   */
  private com.luciad.internal.ogc.a.a.f capabilities;
  private com.luciad.reference.a fallbackReference;

  public TiledWMSProxyPainter() {
    super(new WMSProxyPainterDelegate(new WmsProxyPainter()));
  }

  public TiledWMSProxyPainter(com.luciad.internal.ogc.a.a.f aCapabilities) {
    this();
    capabilities = aCapabilities;
  }

  public TiledWMSProxyPainter(com.luciad.reference.a aFallbackReference) {
    this();
    fallbackReference = aFallbackReference;
  }

  private m getPainter() {
    return (m) ejl();
  }

  /**
   * Reuses the model's cached tile set only if it was built for the reference resolved now;
   * otherwise it builds one, caches it under tileSetKey and refreshes the painter for the
   * context's layer and view. Example: with neither capabilities nor fallback set, a change of the
   * view's world reference fails the equality check and replaces the set.
   */
  private TLinWMSGXYViewTileSet obtainTileSet(com.luciad.wms.client.model.WMSModel aModel, r aVC) {
    TLinWMSGXYViewTileSet result = (TLinWMSGXYViewTileSet) aModel.getCachedObject(tileSetKey);
    com.luciad.reference.a modelRef = resolveReference(aVC);
    if (result == null || !isSameOrEqual(modelRef, result.getReference())) {
      // no tile set cached yet, or the cached one uses another reference:
      // create and cache a new one
      result = new TLinWMSGXYViewTileSet(aModel, modelRef, capabilities);
      aModel.insertIntoCache(tileSetKey, result);

      // note: internal API in order to make sure the Painter cache is also ensured
      getPainter().d(aVC.getLayer(), aVC.getView());
    }
    return result;
  }

  /**
   * Chooses in fixed priority: the capabilities' reference, the fallback reference, the view's
   * world reference if it is both a C and a reference.a, and otherwise the default grid reference.
   */
  private com.luciad.reference.a resolveReference(r aVC) {
    if (capabilities != null) {
      return capabilities.bKX();
    } else if (fallbackReference != null) {
      return fallbackReference;
    } else {
      F world = aVC.getXYZWorldReference();
      if (world instanceof C && world instanceof com.luciad.reference.a) {
        return (com.luciad.reference.a) world;
      } else {
        return defaultGridReference;
      }
    }
  }

  /**
   * Only a WMSModel whose getNamedLayers(true, false) is non-empty gets a tile set; anything else,
   * null included, yields null, and callers skip it.
   */
  private TLinWMSGXYViewTileSet tileSetFor(Object aDomainObject, r aVC) {
    if (aDomainObject instanceof com.luciad.wms.client.model.WMSModel
        && !((com.luciad.wms.client.model.WMSModel) aDomainObject).getNamedLayers(true, false).isEmpty()) {
      return obtainTileSet((com.luciad.wms.client.model.WMSModel) aDomainObject, aVC);
    } else {
      return null;
    }
  }

  /**
   * Only the first object of each rectangle decides its tile set. Empty rectangles, or rectangles
   * whose first object has no tile set, are skipped and do not affect the result.
   */
  public G a(l aGraphics, List<com.luciad.view.lightspeed.layer.d.d> aModelSurfaceRectangles, B aOptions, r aVC) {
    boolean acceptedAll = true;
    r terrainContext = adaptView(aVC);
    for (com.luciad.view.lightspeed.layer.d.d mr : aModelSurfaceRectangles) {
      Collection objects = mr.getObjects();
      if (!objects.isEmpty()) {
        TLinWMSGXYViewTileSet tileSet = tileSetFor(objects.iterator().next(), aVC);
        if (tileSet != null) {
          m painter = getPainter();
          // &= does not short-circuit, so later rectangles are still painted after a refusal;
          // results true, false, true give false with all three paints run.
          acceptedAll &= painter.c(aGraphics, tileSet, aOptions, terrainContext).ftg();
        }
      }
    }

    return acceptedAll ? G.SHe : G.SHd;
  }

  @Override
  public <T> boolean a(List<com.luciad.view.lightspeed.layer.d.d> aModelSurfaceRectangles,
                       com.luciad.view.lightspeed.h.a<T> aQuery, S aPaintState, r aVC) {
    if (aQuery instanceof com.luciad.wms.client.lightspeed.TileRequest) {
      // Tile requests are passed on per tile set, as a tile can only be resolved against the tile set it was made for.
      com.luciad.wms.client.lightspeed.TileRequest req = (com.luciad.wms.client.lightspeed.TileRequest) aQuery;
      for (com.luciad.view.lightspeed.layer.d.d mr : aModelSurfaceRectangles) {
        Collection objects = mr.getObjects();
        if (objects.isEmpty()) {
          continue;
        }
        for (Object o : objects) {
          TLinWMSGXYViewTileSet tileSet = tileSetFor(o, aVC);
          if (tileSet == null) {
            continue;
          }
          r terrainContext = adaptView(aVC);
          // This builds a one-object rectangle with a null second argument, because
          // WMSProxyPainterDelegate reads only the first rectangle of a tile request.
          com.luciad.view.lightspeed.layer.d.d modelSurfaceRectangle =
              new com.luciad.view.lightspeed.layer.d.d(Collections.singletonList(tileSet), null, aPaintState.getPaintState());
          boolean accepted = super.a(Collections.singletonList(modelSurfaceRectangle), req, aPaintState, terrainContext);
          if (!accepted) {
            // The loop stops at the first refusal, leaving later tile sets unqueried; when no
            // object has a tile set, true is returned.
            return false;
          }
        }
      }
      return true;
    } else {
      // adaptLayerObjects fills this map with tile set to model pairs, and the layer, envelope and
      // point proxies read it, so it is complete before super.a runs the query.
      IdentityHashMap<Object, Object> initResult = new IdentityHashMap<>();
      List<com.luciad.view.lightspeed.layer.d.d> adaptedObjects = adaptLayerObjects(aModelSurfaceRectangles, aVC, initResult);
      com.luciad.view.lightspeed.h.a<T> adaptedQuery = adaptQuery(aQuery, aVC, initResult);
      r terrainContext = adaptView(aVC);
      return super.a(adaptedObjects, adaptedQuery, aPaintState, terrainContext);
    }
  }

  @SuppressWarnings("unchecked")
  private r adaptView(r aVC) {
    com.luciad.reference.a modelRef = resolveReference(aVC);
    n viewStorage = com.luciad.internal.view.e.u.g.bc(aVC);
    p layer = viewStorage == null ? null : (p) viewStorage.get(layerKey);
    if (layer == null || !isSameOrEqual(layer.getModel().getModelReference(), modelRef)) {
      aK internalModel = new aK((ILcdModelReference) modelRef, new com.luciad.earth.model.e("Adapted WMS model"));
      layer = new com.luciad.view.lightspeed.layer.A(internalModel);
      if (viewStorage != null) {
        viewStorage.put(layerKey, layer);
      }
    }
    return new r(layer, aVC.getView());
  }

  /**
   * An empty list is returned as the same instance. Otherwise each rectangle is copied with its
   * objects swapped for tile sets, so a copy may end up with no objects.
   */
  private List<com.luciad.view.lightspeed.layer.d.d> adaptLayerObjects(List<com.luciad.view.lightspeed.layer.d.d> aModelSurfaceRectangles,
                                                                       r aVC, IdentityHashMap<Object, Object> aResult) {
    if (aModelSurfaceRectangles.isEmpty()) {
      return aModelSurfaceRectangles;
    } else {
      List<com.luciad.view.lightspeed.layer.d.d> result = new ArrayList<>(aModelSurfaceRectangles.size());
      for (com.luciad.view.lightspeed.layer.d.d mr : aModelSurfaceRectangles) {
        result.add(new com.luciad.view.lightspeed.layer.d.d(adaptObjects((Collection<Object>) mr.getObjects(), aVC, aResult),
                                                            mr.cqx(), mr.getPaintState()));
      }
      return result;
    }
  }

  // Replaces the WMS models by their tile sets, remembering in aResult which model each tile set belongs to.
  private Collection adaptObjects(Collection aDomainObjects, r aVC, IdentityHashMap<Object, Object> aResult) {
    List<Object> tilesets = new ArrayList<>(aDomainObjects.size());
    for (Object domainObject : aDomainObjects) {
      TLinWMSGXYViewTileSet tileSet = tileSetFor(domainObject, aVC);
      if (tileSet != null) {
        tilesets.add(tileSet);
        aResult.put(tileSet, domainObject);
      }
    }
    return tilesets;
  }

  @SuppressWarnings("unchecked")
  private <T> com.luciad.view.lightspeed.h.a<T> adaptQuery(com.luciad.view.lightspeed.h.a<T> aQuery, r aVC,
                                                          IdentityHashMap<Object, Object> aObjectMapping) {
    if (aQuery instanceof com.luciad.view.lightspeed.h.d) {
      com.luciad.view.lightspeed.h.d touchedQuery = (com.luciad.view.lightspeed.h.d) aQuery;
      TLinWMSGXYViewTileSet tileSet = tileSetFor(touchedQuery.getObject(), aVC);
      return new ProxyTouchedQuery(this, tileSet, touchedQuery.dSs(), touchedQuery.fCW(), touchedQuery.getSensitivity(), touchedQuery);
    } else if (aQuery instanceof com.luciad.view.lightspeed.h.c) {
      com.luciad.view.lightspeed.h.c oq = (com.luciad.view.lightspeed.h.c) aQuery;
      TLinWMSGXYViewTileSet tileSet = tileSetFor(oq.getObject(), aVC);
      return new ProxyObjectQuery(this, tileSet, oq.dSs(), oq);
    } else if (aQuery instanceof com.luciad.view.lightspeed.h.e) {
      com.luciad.view.lightspeed.h.e lq = (com.luciad.view.lightspeed.h.e) aQuery;
      return new ProxyLayerQuery(this, lq.getPaintRepresentationState(), lq.getViewBounds(), lq.getSensitivity(), lq, aObjectMapping);
    } else if (aQuery instanceof com.luciad.view.lightspeed.h.g) {
      com.luciad.view.lightspeed.h.g eq = (com.luciad.view.lightspeed.h.g) aQuery;
      return new ProxyEnvelopeQuery(this, eq.getPaintRepresentationState(), eq.getViewBounds(), eq.getSensitivity(), eq, aObjectMapping);
    } else if (aQuery instanceof com.luciad.view.lightspeed.h.f) {
      com.luciad.view.lightspeed.h.f pq = (com.luciad.view.lightspeed.h.f) aQuery;
      return new ProxyPointQuery(this, pq.getPaintRepresentationState(), pq.getViewBounds(), pq, aObjectMapping);
    } else {
      throw new UnsupportedOperationException("Unsupported query: " + aQuery);
    }
  }

  /**
   * Returns true when both are the same reference, including both null; otherwise aObject must be
   * non-null, because equals is called on it.
   */
  private static boolean isSameOrEqual(Object aObject, Object aOther) {
    return aOther == aObject || aObject.equals(aOther);
  }
}
