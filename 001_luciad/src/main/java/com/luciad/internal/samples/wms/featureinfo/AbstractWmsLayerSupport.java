package com.luciad.internal.samples.wms.featureinfo;

import com.luciad.datamodel.ILcdDataObject;
import com.luciad.internal.samples.wms.common.FeatureInfoModelDefinition;
import com.luciad.internal.samples.wms.common.WMSFeatureInfoGMLDecoder;
import com.luciad.internal.samples.wms.common.WMSFeatureInfoJsonDecoder;
import com.luciad.model.Model;
import com.luciad.model.m;
import com.luciad.shape.D;
import com.luciad.util.logging.Logger;
import com.luciad.util.logging.LoggerFactory;
import com.luciad.view.s;
import com.luciad.wms.client.model.FeatureInfoOptions;
import com.luciad.wms.client.model.LayerNode;
import com.luciad.wms.client.model.QueryPosition;
import com.luciad.wms.client.model.WMSModel;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Base of the samples' feature info support. A click on the view asks each WMS layer for the
 * position of the pixel in its map image; the GetFeatureInfo requests run in order on a
 * background thread, the first answer that decodes is shown as a layer of the view (on the UI
 * thread), and a failure of all of them only refreshes.
 *
 * @param <V> the view type
 * @param <L> the layer type
 */
public abstract class AbstractWmsLayerSupport<V, L extends s> extends MouseAdapter {
  static final Logger LOG = LoggerFactory.getLogger(AbstractWmsLayerSupport.class);

  /** The feature info formats asked, in order of preference. */
  private static final List<String> FORMATS = Arrays.asList("application/json", "application/vnd.ogc.gml", "text/plain");
  private static final int MAX_FEATURE_COUNT = 10;

  protected final V view;
  L firstLayer;
  L secondLayer;
  private final ExecutorService executor = Executors.newSingleThreadExecutor(new FeatureInfoThreadFactory(this));

  protected AbstractWmsLayerSupport(V aView) {
    view = aView;
  }

  /** The WMS layers whose feature info a click asks, in this order; the second may be null. */
  public void setLayers(L aFirstLayer, L aSecondLayer) {
    firstLayer = aFirstLayer;
    secondLayer = aSecondLayer;
  }

  /** Only the features of a decoded answer get labels, not the raw content of an answer. */
  public static boolean shouldLabel(Object aObject) {
    return aObject instanceof ILcdDataObject
           && ((ILcdDataObject) aObject).getDataType() != FeatureInfoModelDefinition.FEATURE_INFO_TYPE;
  }

  /** The layers or the selection changed; a shown result stays until the next click replaces it. */
  public void refresh() {
  }

  protected void handleClick(MouseEvent aEvent) {
    List<FeatureInfoRequest<?>> requests = new ArrayList<>();
    for (L layer : Arrays.asList(firstLayer, secondLayer)) {
      Model model = layer == null ? null : layer.getModel();
      Enumeration elements = model == null ? null : model.elements();
      Object element = elements != null && elements.hasMoreElements() ? elements.nextElement() : null;
      if (!(element instanceof WMSModel)) {
        continue;
      }
      WMSModel wmsModel = (WMSModel) element;
      QueryPosition position = queryFeature(wmsModel, layer, view, aEvent.getX(), aEvent.getY());
      if (position == null) {
        continue;
      }
      List<String> layerNames = new ArrayList<>();
      for (LayerNode layerNode : wmsModel.getNamedLayers(true, true)) {
        layerNames.add(layerNode.getTitle());
      }
      requests.add(new FeatureInfoRequest<>(layer, (m) model, wmsModel, !layerNames.isEmpty(), new LinkedHashSet<>(FORMATS),
                                            layerNames, position, getModelPoint(layer, view, aEvent.getX(), aEvent.getY())));
    }
    if (!requests.isEmpty()) {
      executor.execute(new FeatureInfoTask(this, requests));
    }
  }

  /** The decoded answer of the first format that gives one, or null when the layer is not queryable or no format does. */
  m requestFeatureInfo(FeatureInfoRequest<?> aRequest) throws IOException {
    if (!aRequest.queryable) {
      return null;
    }
    for (String format : aRequest.formats) {
      FeatureInfoOptions options = FeatureInfoOptions.builder().setFeatureInfoFormat(format).setLayers(aRequest.layerNames)
                                                     .setMaxFeatureCount(MAX_FEATURE_COUNT).build();
      try (InputStream in = aRequest.layerInfo.createFeatureInfoInputStream(aRequest.mapRequest, options)) {
        if (in == null) {
          continue;
        }
        String displayName = "Feature info of " + aRequest.layer.getLabel();
        m model = format.equals("application/json")
                  ? new WMSFeatureInfoJsonDecoder().decode(in, format, aRequest.clickPoint, aRequest.model.getModelReference(), displayName)
                  : new WMSFeatureInfoGMLDecoder().decode(in, format, aRequest.clickPoint, aRequest.model.getModelReference(), displayName);
        if (model != null) {
          return model;
        }
      }
    }
    return null;
  }

  void showResult(m aModel, L aLayer) {
    addModelPainter(view, aModel);
  }

  /** The position of a view pixel in the map image of a layer, or null. */
  protected abstract QueryPosition queryFeature(WMSModel aModel, L aLayer, V aView, int aX, int aY);

  /** The model point of a view pixel, in the layer's model reference. */
  protected abstract D getModelPoint(L aLayer, V aView, int aX, int aY);

  /** Shows a feature info model as a layer of the view. */
  protected abstract void addModelPainter(V aView, m aModel);
}
