package com.luciad.internal.wms.client.model;

import com.luciad.io.ILcdInputStreamFactory;
import com.luciad.util.Pair;
import com.luciad.util.logging.Logger;
import com.luciad.util.logging.LoggerFactory;
import com.luciad.wms.client.model.LayerNode;
import com.luciad.wms.client.model.LayerSelection;
import com.luciad.wms.client.model.WMSModel;
import com.luciad.wms.sld.xml.TLcdSLDStyledLayerDescriptorDecoder;
import com.luciad.wms.sld.model.ALcdSLDLayer;
import com.luciad.wms.sld.model.TLcdSLDNamedLayer;
import com.luciad.wms.sld.model.TLcdSLDStyledLayerDescriptor;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

/**
 * Utility class to easily retrieve the information of all the layers from a WMS model, or specific subsets.
 */
public class WmsLayerUtil {

  private static final Logger logger = LoggerFactory.getLogger(WmsLayerUtil.class.getName());

  // Cannot create instances of this class.
  private WmsLayerUtil() {
  }

  /**
   * Returns a list of all selected layers, with visibility and queryability properties.
   *
   * @param aModel the model to return the layers for.
   * @param aVisible whether the layer should be visible.
   * @param aQueryable whether the layer should be queryable.
   *
   * @return a list of all selected layers, with visibility and queryability properties.
   */
  public static List<LayerSelection> getVisibleLayers(WMSModel aModel, boolean aVisible, boolean aQueryable) {
    // A false flag disables its filter, so with both false every styled named layer is returned in
    // model order. Queryable requires both the selection and its layer to be queryable.
    List<LayerSelection> layers = new ArrayList<LayerSelection>();

    for (int i = 0; i < aModel.getStyledNamedLayerCount(); i++) {
      LayerSelection lSelection = aModel.getStyledNamedLayer(i);

      boolean selected = true;
      selected &= !aVisible || lSelection.isVisible();
      selected &= !aQueryable || (lSelection.isQueryable() && lSelection.getLayer().isQueryable());

      if (selected) {
        layers.add(lSelection);
      }
    }

    return layers;
  }

  /**
   * Returns a list of pairs of a styled layer and the corresponding accumulated layer node.
   */
  public static List<Pair<TLcdSLDNamedLayer, LayerNode>> getLayerPairs(WMSModel aModel, TLcdSLDStyledLayerDescriptor aStyledLayerDescriptor, boolean aAvalaibleForQuery) {
    List<Pair<TLcdSLDNamedLayer, LayerNode>> layerDescriptors = new ArrayList<Pair<TLcdSLDNamedLayer, LayerNode>>();
    TLcdSLDStyledLayerDescriptor sld = aStyledLayerDescriptor != null ? aStyledLayerDescriptor : findLayerDescriptor(aModel);
    if (sld != null) {
      for (int i = 0; i < sld.getLayerCount(); i++) {
        ALcdSLDLayer nl = sld.getLayer(i);
        if (nl instanceof TLcdSLDNamedLayer && nl.getName() != null) {
          TLcdSLDNamedLayer nl1 = (TLcdSLDNamedLayer) nl;
          LayerNode namedLayer = aModel.findWMSNamedLayer(nl.getName());
          // In query mode both the SLD layer and the model layer must be queryable.
          if (namedLayer != null && (!aAvalaibleForQuery || (nl1.isQueryable() && namedLayer.isQueryable()))) {
            layerDescriptors.add(new Pair<TLcdSLDNamedLayer, LayerNode>(nl1, namedLayer));
          }
        }
      }
    }
    return layerDescriptors;
  }

  /**
   * Retrieves the layer descriptor from the model.
   *
   * @param aModel The model for which the layer descriptor needs to be returned.
   *
   * @return The layer descriptor from the model.
   */
  public static TLcdSLDStyledLayerDescriptor findLayerDescriptor(WMSModel aModel) {
    // look for layer descriptors, either in object or URL form
    TLcdSLDStyledLayerDescriptor layerDescriptor = aModel.getStyledLayerDescriptor();
    if (layerDescriptor != null) {
      return layerDescriptor;
    } else {
      // A descriptor given only by URL is fetched and decoded again on every call, because nothing
      // is cached.
      URL layerDescriptorURL = aModel.getStyledLayerDescriptorURL();
      if (layerDescriptorURL != null) {
        TLcdSLDStyledLayerDescriptorDecoder parser = new TLcdSLDStyledLayerDescriptorDecoder();
        try {
          parser.setInputStreamFactory(openSldStream(layerDescriptorURL));
          // The source name is not used, because the stream factory always reads from the URL.
          return parser.decodeStyledLayerDescriptor("sld");
        } catch (IOException e) {
          // A read failure is logged and treated like a missing descriptor, so null is returned.
          logger.warn("Could not parse SLD URL " + layerDescriptorURL + " to retrieve list of layers.");
        }
      }
      return null;
    }
  }

  /**
   * The connection is opened only when the decoder asks for a stream, and a new one is opened on
   * each request.
   */
  private static ILcdInputStreamFactory openSldStream(final URL aURL) throws IOException {
    // The requested source name is ignored: the stream always comes from the given URL.
    return aSourceName -> {
      URLConnection lConnection = aURL.openConnection();
      return new BufferedInputStream(lConnection.getInputStream());
    };
  }

}
