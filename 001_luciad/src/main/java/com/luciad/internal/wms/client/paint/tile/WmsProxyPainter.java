/*
 * Paints WMS data in a Lightspeed view by splitting each WMS model into proxy entries and drawing
 * each one as a tile set through a wrapped WmsRasterPainter. For each WMS object in the paint
 * data, the proxy list is built or reused per world reference and cached in the model, each proxy
 * gets a view whose layer carries the proxy's reference, and its tile set is built or reused, also
 * cached in the model. Painting reports complete only if every tile set paints completely, while
 * querying stops at the first delegate that returns false. Styler representations are wrapped in
 * ObservableStyler on the way in and unwrapped on the way out.
 */
package com.luciad.internal.wms.client.paint.tile;

import com.luciad.earth.model.SimpleModelDescriptor;
import com.luciad.earth.tileset.EarthTileSet;
import com.luciad.internal.util.NamedKey;
import com.luciad.internal.view.lightspeed.painter.proxy.AbstractProxyPainter;
import com.luciad.internal.view.lightspeed.painter.terrain.TerrainNode;
import com.luciad.internal.view.lightspeed.painter.terrain.TerrainPainter;
import com.luciad.internal.view.lightspeed.query.InternalQueries;
import com.luciad.internal.view.lightspeed.query.InternalQuery;
import com.luciad.internal.view.lightspeed.util.ViewCaches;
import com.luciad.internal.wms.client.earth.model.TLinWMSGXYViewTileSet;
import com.luciad.internal.wms.client.proxy.ProxyEntry;
import com.luciad.internal.wms.client.proxy.ProxyListBuilder;
import com.luciad.model.BasicModel;
import com.luciad.model.ILcdModelReference;
import com.luciad.projection.TLcdEquidistantCylindrical;
import com.luciad.reference.GeocentricReference;
import com.luciad.reference.TLcdGridReference;
import com.luciad.shape.shape2D.XYPoint;
import com.luciad.view.XYWorldReference;
import com.luciad.view.XYZWorldReference;
import com.luciad.view.lightspeed.PaintPhase;
import com.luciad.view.lightspeed.PaintResult;
import com.luciad.view.lightspeed.ViewContext;
import com.luciad.view.lightspeed.layer.InteractiveLayer;
import com.luciad.view.lightspeed.layer.Layer;
import com.luciad.view.lightspeed.layer.ModelLayer;
import com.luciad.view.lightspeed.layer.PaintableLayer;
import com.luciad.view.lightspeed.layer.TouchedObject;
import com.luciad.view.lightspeed.layer.paint.PaintData;
import com.luciad.view.lightspeed.painter.ImagePainter;
import com.luciad.view.lightspeed.query.ObjectPickQuery;
import com.luciad.view.lightspeed.query.Query;
import com.luciad.view.lightspeed.query.ShapePickQuery;
import com.luciad.view.lightspeed.query.ShapeTouchQuery;
import com.luciad.view.lightspeed.query.TouchedObjectQuery;
import com.luciad.view.lightspeed.style.PaintMode;
import com.luciad.view.lightspeed.style.PaintStyle;
import com.luciad.view.lightspeed.style.styler.Styler;
import com.luciad.view.opengl.context.DrawContext;
import com.luciad.wms.client.lightspeed.TileRequest;
import com.luciad.wms.client.model.WMSModel;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Delegates the actual drawing and picking to the TerrainPainter passed to the superclass
 * constructor.
 */
public class WmsProxyPainter extends AbstractProxyPainter implements ImagePainter {
  /**
   * Keys under which the proxy list and tile set are cached inside each WMS model, and under which
   * adapter layers are cached per view.
   */
  private final Object proxiesKey = new NamedKey("LspWMSProxyPainter-Proxies");
  private final Object tileSetKey = new NamedKey("LspWMSProxyPainter-TileSet");
  private final Object layerKey = new NamedKey("LspWMSProxyPainter-Layer");

  /**
   * Border passed to each newly built WmsTileSet; a value set later only affects tile sets created
   * afterwards, since a cached tile set is rebuilt only when its reference changes.
   */
  private double borderFactor = 0.0;

  public double getBorderFactor() {
    return borderFactor;
  }

  /**
   * Negative factors are rejected; zero is allowed and is the default.
   */
  public void setBorderFactor(double borderFactor) {
    if (borderFactor < 0) {
      throw new IllegalArgumentException("You cannot set the border factor to a negative number. Value attempted is  " + borderFactor);
    }
    this.borderFactor = borderFactor;
  }

  public WmsProxyPainter() {
    super(new WmsRasterPainter(new WmsTerrainNodeFactory()));
  }

  /**
   * Builds the touch query used to locate a TileRequest's point in a terrain node, with zero
   * sensitivity at the point formed from the request's width and height.
   */
  public static InternalQuery<Collection<TouchedObject>> createPaintQuery(TerrainNode representation, InteractiveLayer layer, ViewContext view, TileRequest request) {
    PaintStyle paintUnit = representation.getStyleContext().getStyle();

    XYPoint bounds = new XYPoint(request.getWidth(), request.getHeight());

    InternalQuery delagate;
    delagate = InternalQueries.create((Query) new ShapeTouchQuery(layer, bounds, 0.0), view);

    // For draped styles the query is switched to its terrain counterpart, when one exists, so the
    // pick happens on the terrain surface.
    if (paintUnit != null && paintUnit.getMode() == PaintMode.DRAPED) {
      InternalQuery terrainQuery = delagate.getTerrainQuery();
      delagate = terrainQuery != null ? terrainQuery : delagate;
    }

    return delagate;
  }

  private TerrainPainter getRasterPainter() {
    return (TerrainPainter) getDelegate();
  }

  /**
   * Returns the model's cached tile set, replacing it when absent or built for another reference;
   * each model holds only one tile set.
   */
  private EarthTileSet getOrCreateTileSet(final WMSModel wmsModel, ILcdModelReference modelReference, com.luciad.reference.GeoReference xyWorldReference, ViewContext view) {
    WmsTileSet tileSet = (WmsTileSet) wmsModel.getCachedObject(tileSetKey);
    if (tileSet == null || !isSameOrEqual(xyWorldReference, tileSet.getGeoReference())) {
      TLinWMSGXYViewTileSet tileSet0 = new TLinWMSGXYViewTileSet(wmsModel, xyWorldReference, null);
      tileSet = new WmsTileSet(tileSet0, wmsModel, modelReference, borderFactor);
      wmsModel.insertIntoCache(tileSetKey, tileSet);
      // Invalidates the raster painter for the current layer so tiles from the previous tile set
      // are not reused.
      getRasterPainter().invalidate(view.getLayer(), view.getView());
    }
    return tileSet;
  }

  /**
   * Returns the proxy list cached in the model, rebuilding it whenever the view's world reference
   * differs from the one it was built for.
   */
  private LayerSetInfo getOrCreateProxy(WMSModel wmsModel, ViewContext view) {
    XYZWorldReference currentGeoReference = view.getXYZWorldReference();
    LayerSetInfo layerSet = (LayerSetInfo) wmsModel.getCachedObject(proxiesKey);
    if (layerSet == null || !layerSet.getWorldReference().equals(currentGeoReference)) {
      XYWorldReference currentViewReference;
      if (currentGeoReference instanceof XYWorldReference) {
        currentViewReference = (XYWorldReference) currentGeoReference;
      } else if (currentGeoReference instanceof GeocentricReference) {
        GeocentricReference geoGridReference = (GeocentricReference) currentGeoReference;
        currentViewReference = new TLcdGridReference(geoGridReference.getDatum(), new TLcdEquidistantCylindrical());
      } else {
        // Any other world reference passes null to ProxyListBuilder.
        currentViewReference = null;
      }

      layerSet = new LayerSetInfo(currentGeoReference, ProxyListBuilder.build(wmsModel, currentViewReference, null));
      wmsModel.insertIntoCache(proxiesKey, layerSet);
    }
    return layerSet;
  }

  /**
   * Objects that are not WMS models, or that have no named layers, are skipped and do not affect
   * the result.
   */
  public PaintResult paintProxies(DrawContext context, List<PaintData> paintData, PaintPhase hints, ViewContext view) {
    boolean result = true;
    for (PaintData data : paintData) {
      Collection objects = data.getObjects();
      if (objects.isEmpty()) {
        continue;
      }
      for (Object object : objects) {
        WMSModel wmsModel = asWmsModel(object);
        if (wmsModel == null) {
          continue;
        }

        for (ProxyEntry proxy : getOrCreateProxy(wmsModel, view).getLayers()) {
          WMSModel proxyWmsModel = proxy.getWmsModel();
          XYWorldReference reference = proxy.getReference();
          // Each proxy is painted through a view whose layer model has the proxy's reference.
          ViewContext proxyView = getAdaptedView(proxyWmsModel, (ILcdModelReference) reference, view);

          EarthTileSet tileSet = getOrCreateTileSet(proxyWmsModel, view.getModelReference(), (com.luciad.reference.GeoReference) reference, view);

          // result stays true only while every tile set reports a complete paint.
          result &= getRasterPainter().paintTileSet(context, tileSet, hints, proxyView).isComplete();
        }
      }
    }
    return result ? PaintResult.COMPLETE : PaintResult.INCOMPLETE;
  }

  /**
   * Runs the query once per proxy with a single-item PaintData holding that proxy's tile set; a
   * TileRequest passes unchanged, other queries are wrapped by createQueryDelegate, which throws
   * for unsupported types.
   */
  @Override
  public <T> boolean queryObjects(List<PaintData> paintData, Query<T> query, InteractiveLayer layer, ViewContext view) {
    for (PaintData data : paintData) {
      Collection objects = data.getObjects();
      if (objects.isEmpty()) {
        continue;
      }
      for (Object object : objects) {
        WMSModel wmsModel = asWmsModel(object);
        if (wmsModel == null) {
          continue;
        }

        for (ProxyEntry proxy : getOrCreateProxy(wmsModel, view).getLayers()) {
          WMSModel proxyWmsModel = proxy.getWmsModel();
          XYWorldReference reference = proxy.getReference();
          ViewContext proxyView = getAdaptedView(proxyWmsModel, (ILcdModelReference) reference, view);

          EarthTileSet tileSet = getOrCreateTileSet(proxyWmsModel, view.getModelReference(), (com.luciad.reference.GeoReference) reference, view);

          // now ask all proxies to compute their objects
          List<PaintData> proxyPaintData = Collections.singletonList(new PaintData(Collections.singletonList(tileSet), data.getPaintRepresentation(), data.getPaintState()));

          if (query instanceof TileRequest) {
            if (!getRasterPainter().queryObjects(proxyPaintData, query, layer, proxyView)) {
              // A false return from any proxy stops the search and is passed up, so later proxies
              // are not queried.
              return false;
            }
          } else {
            Query queryDelegate = createQueryDelegate(query, object, tileSet);

            if (!getRasterPainter().queryObjects(proxyPaintData, queryDelegate, layer, proxyView)) {
              return false;
            }
          }
        }
      }
    }
    return true;
  }

  /**
   * Returns null for non-WMS objects and for models whose getNamedLayers(true, false) list is
   * empty, so callers can skip them.
   */
  private WMSModel asWmsModel(Object object) {
    WMSModel wmsModel;
    if (!(object instanceof WMSModel)) {
      return null;
    } else {
      wmsModel = (WMSModel) object;
    }
    if (wmsModel.getNamedLayers(true, false).isEmpty()) {
      return null;
    }
    return wmsModel;
  }

  /**
   * Builds a view whose layer wraps an empty BasicModel with the given reference, so the raster
   * painter sees the proxy's reference as the model reference; a cached adapter is reused only
   * when its reference still matches.
   */
  private ViewContext getAdaptedView(WMSModel wmsModel, ILcdModelReference modelReference, ViewContext view) {
    com.luciad.util.cache.KeyedCache cache = ViewCaches.getCache(view);
    // The key combines the shared layer key with the WMS model, so each model has its own adapter.
    Object cacheKey[] = new Object[] { layerKey, wmsModel };
    Layer adapter = cache != null ? (Layer) cache.get(cacheKey) : null;
    if (adapter == null || !isSameOrEqual(adapter.getModel().getModelReference(), modelReference)) {
      adapter = new ModelLayer(new BasicModel(modelReference, new SimpleModelDescriptor("Adapted WMS model")));
      if (cache != null) {
        cache.put(cacheKey, adapter);
      }
    }
    // A new ViewContext is made on each call, but always over the same underlying view.
    return new ViewContext(adapter, view.getView());
  }

  /**
   * Wraps the query type that applies to the terrain tile set; touch and object-pick delegates
   * receive the tile set while the shape-pick and shape-touch delegates receive the original map
   * object.
   */
  private <T> Query<T> createQueryDelegate(Query<T> originalQuery, Object originalMapObject, Object correspondingTerrainObject) {
    if (originalQuery instanceof TouchedObjectQuery) {
      TouchedObjectQuery query = (TouchedObjectQuery) originalQuery;
      return new TouchedObjectDelegate(
              this,
              correspondingTerrainObject,
              query.getViewLocation(),
              query.getSearchMode(),
              query.getSensitivity(),
              query
      );
    } else if (originalQuery instanceof ObjectPickQuery) {
      ObjectPickQuery query = (ObjectPickQuery) originalQuery;
      return new ObjectPickDelegate(
              this,
              correspondingTerrainObject,
              query.getViewLocation(),
              query
      );
    } else if (originalQuery instanceof ShapePickQuery) {
      ShapePickQuery query = (ShapePickQuery) originalQuery;
      return new ShapePickDelegate(
              this,
              query.getPaintRepresentationState(),
              query.getViewBounds(),
              query.getSensitivity(),
              query,
              originalMapObject
      );
    } else if (originalQuery instanceof ShapeTouchQuery) {
      ShapeTouchQuery query = (ShapeTouchQuery) originalQuery;
      return new ShapeTouchDelegate(
              this,
              query.getPaintRepresentationState(),
              query.getViewBounds(),
              query.getSensitivity(),
              query,
              originalMapObject
      );
    } else {
      throw new UnsupportedOperationException("Unsupported query: " + originalQuery);
    }
  }

  /**
   * Returns the styler as it was given to setRepresentation, unwrapping the ObservableStyler added
   * there.
   */
  @Override
  public Styler createRepresentation(PaintableLayer layer) {
    Styler representation = super.createRepresentation(layer);
    // unwrap the styler installed by setRepresentation
    if (representation instanceof ObservableStyler) {
      ObservableStyler styler = (ObservableStyler) representation;
      representation = styler.getStyleSource();
    }

    return representation;
  }

  /**
   * Every representation is stored wrapped in ObservableStyler; createRepresentation undoes this.
   */
  @Override
  public void setRepresentation(PaintableLayer layer, Styler representation) {
    super.setRepresentation(layer, new ObservableStyler(representation));
  }

  /**
   * Identity or equals; o1 is the receiver of equals.
   */
  private static boolean isSameOrEqual(Object o1, Object o2) {
    return o2 == o1 || o1.equals(o2);
  }

}
