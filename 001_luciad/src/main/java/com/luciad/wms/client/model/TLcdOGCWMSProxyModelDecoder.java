/*
 * Decodes WMS models from a source string or from a TLcdWMSDataSource. A plain URI is loaded
 * through the shared ModelLoader, which holds the headers, parameters and listeners set on this
 * decoder, and the first layer with a title can be added by default. A string of the form URI +
 * "data=" + layer name is turned into a TLcdWMSDataSource and goes through the same path as a data
 * source. Before the model is built, applyDataSource sets the format, transparency, axis order,
 * chosen layers with their styles, and the SLD on the proxy.
 */
package com.luciad.wms.client.model;

import com.luciad.datamodel.TLcdDataModel;
import com.luciad.model.ILcdDataSourceModelDecoder;
import com.luciad.model.ILcdModelDecoder;
import com.luciad.reference.TLcdGeodeticReference;

import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.util.Objects;

/**
 * Decodes WMS models from source names of the form {@code URI} or {@code URI?data=LayerName},
 * or from {@link TLcdWMSDataSource}s.
 */
@com.luciad.util.f.a(dHy = ILcdModelDecoder.class, dHz = 20000)
public class TLcdOGCWMSProxyModelDecoder implements ILcdDataSourceModelDecoder, ILcdModelDecoder {

  private static final String SOURCE_SEPARATOR = "data=";

  private final ModelLoader modelLoader = new ModelLoader();
  private boolean noFeatureInfo;
  private final com.luciad.ogc.c.a.t transport;
  private final TLcdDataModel[] models;

  public TLcdOGCWMSProxyModelDecoder() {
    // Passes a null models array to the one-argument constructor, which then adds the default
    // transport.
    this(null);
  }

  public TLcdOGCWMSProxyModelDecoder(TLcdDataModel[] aArray) {
    this(new com.luciad.ogc.c.a.W(), aArray);
  }

  public TLcdOGCWMSProxyModelDecoder(com.luciad.ogc.c.a.t aTransport, TLcdDataModel[] aArray) {
    // The transport is required, while the models array may be null.
    Objects.requireNonNull(aTransport, "The transport must not be null");
    this.models = aArray;
    transport = aTransport;
  }

  public String getDisplayName() {
    return "OGC WMS";
  }

  public void setHeader(String aName, String aValue) {
    modelLoader.setHeader(aName, aValue);
  }

  public void setParameter(String aName, URL aValue) {
    String value = null;
    // A null URL becomes a null value, and ModelLoader then removes the parameter.
    if (aValue != null) {
      value = aValue.toString();
    }
    modelLoader.setParameter(aName, value);
  }

  public void setCacheEnabled(boolean aEnableCache) {
    modelLoader.setCacheEnabled(aEnableCache);
  }

  public boolean isCacheEnabled() {
    return modelLoader.isCacheEnabled();
  }

  public boolean isNoFeatureInfo() {
    return noFeatureInfo;
  }

  public void setNoFeatureInfo(boolean aNoFeatureInfo) {
    this.noFeatureInfo = aNoFeatureInfo;
  }

  public void addListener(com.luciad.view.D aListener) {
    modelLoader.addListener(aListener);
  }

  /**
   * @deprecated does nothing
   */
  @Deprecated
  public void setDefaultName(String aDefaultName) {
  }

  /**
   * @deprecated always returns {@code null}
   */
  @Deprecated
  public String getDefaultName() {
    return null;
  }

  public boolean canDecodeSource(String aSourceName) {
    try {
      //only http and https URIs are WMS sources
      URI uri = URI.create(aSourceName);
      // The scheme is checked before any connection is made; a relative URI has a null scheme, so
      // both comparisons are false and it is rejected.
      if (!"http".equalsIgnoreCase(uri.getScheme()) && !"https".equalsIgnoreCase(uri.getScheme())) {
        return false;
      }
      //any failure here means the source cannot be decoded
      WmsClient.connectWithTransport(uri, transport, null);
      return true;
    } catch (Exception e) {
      return false;
    }
  }

  public com.luciad.model.m decode(String aSourceName) throws IOException {
    // One part means a plain URI and two parts mean URI and layer; "data=" at the very end leaves
    // one part because split drops trailing empty strings, and "data=" twice gives three parts and
    // the IOException below.
    String[] source = aSourceName.split(SOURCE_SEPARATOR);
    if (source.length == 1) {
      WmsClient client = getClient();
      // getClient returns null, so the proxy is loaded from the URL; the first titled layer is
      // added only when noFeatureInfo is false.
      return decodeSource(source[0], client, !noFeatureInfo ? this::addDefaultLayer : null);
    } else if (source.length == 2) {
      return b(TLcdWMSDataSource.newBuilder()
                                .fromUriString(source[0])
                                .addLayerByName(source[1])
                                .build());
    }

    throw new IOException(aSourceName + " does not appear to be a valid sourceName. Format is URI?data=LayerName");
  }

  /**
   * Decodes a model from the given client. No default layer is added.
   *
   * @param aClient the client to decode from
   * @return a model
   */
  public com.luciad.model.m decodeClient(WmsClient aClient) throws IOException {
    // The source name is unused here because a non-null client makes loadCachingProxy wrap the
    // client directly.
    return decodeSource(null, aClient, null);
  }

  private com.luciad.model.m decodeSource(String aSourceName, WmsClient aClient, ModelConsumer<WMSModel> aDefaultDataSource) throws IOException {
    com.luciad.internal.i.c internalwmsmodeldecoder = new com.luciad.internal.i.c(this);
    CachingWMSProxy wmsProxy = loadCachingProxy(aSourceName, aClient);

    if (aDefaultDataSource != null) {
      // The callback runs on the proxy before toModel, so layers and format are in place when the
      // model is wrapped.
      aDefaultDataSource.accept(wmsProxy);
    }
    return internalwmsmodeldecoder.fc(toModel(wmsProxy));
  }

  private CachingWMSProxy loadCachingProxy(String aSourceName, WmsClient aClient) throws IOException {
    CachingWMSProxy toReturn;
    // A null client means the proxy is loaded from the source name with this decoder's models
    // array and transport.
    if (aClient == null) {
      toReturn = modelLoader.loadModel(aSourceName, models, transport);
    } else {
      toReturn = modelLoader.createModel(aClient);
    }
    return toReturn;
  }

  static com.luciad.model.m toModel(WMSModel aModel) {
    WmsCapabilities capabilities = aModel.getWMSCapabilities();
    ServiceInfo info = capabilities.getRootLayer();
    // The model's source is the online resource URL from the capabilities, not the string that was
    // decoded; the root layer supplies the name (from its name) and the description (from its
    // title).
    String source = capabilities.getOnlineResourceUrl().toString();
    String modelName = info.getName();
    String description = info.getTitle();
    TLcdWMSProxyModelDescriptor data = new TLcdWMSProxyModelDescriptor(source, modelName, description);
    return new WmsModel(data, new TLcdGeodeticReference(), aModel);
  }

  @Override
  public boolean a(com.luciad.model.h aDataSource) {
    // Any other data source is accepted or refused by the interface's default method.
    return aDataSource instanceof WMSModel || aDataSource instanceof TLcdWMSDataSource || ILcdDataSourceModelDecoder.super.a(aDataSource);
  }

  @Override
  public com.luciad.model.m b(com.luciad.model.h aDataSource) throws IOException {
    if (aDataSource instanceof TLcdWMSDataSource) {
      TLcdWMSDataSource dataSource = (TLcdWMSDataSource) aDataSource;
      // The URI and a callback that applies this data source to the loaded proxy are passed on.
      return decodeSource(dataSource.getURI().toString(), getClient(), model -> applyDataSource(dataSource, model));
    }
    return ILcdDataSourceModelDecoder.super.b(aDataSource);
  }

  WmsClient getClient() {
    // Returns null, so decoding through decode and b always loads the proxy from the URL.
    return null;
  }

  private void addDefaultLayer(WMSModel model) throws IOException {
    //add the first named layer in the tree
    LayerNode firstLayer = findFirstNamedLayer(model);
    if (firstLayer != null) {
      applyDataSource(TLcdWMSDataSource.newBuilder()
                                       .fromUriString(model.getWMSCapabilities().getOnlineResourceUrl().toString())
                                       .addLayerByName(firstLayer.getTitle())
                                       .build(), model);
    }
  }

  private LayerNode findFirstNamedLayer(WMSModel model) {
    WmsCapabilities capabilities = model.getWMSCapabilities();
    // Root layers are searched in order and each one depth-first, parent before children; the
    // first hit ends the search.
    for (int i = 0; i < capabilities.getWMSRootNamedLayerCount(); i++) {
      LayerNode node = capabilities.getWMSRootNamedLayer(i);
      node = findNamedLayer(node);
      if (node != null) {
        return node;
      }
    }
    return null;
  }

  private LayerNode findNamedLayer(LayerNode aLayer) {
    // A node with a title is returned without visiting its children.
    if (aLayer.getTitle() != null) {
      return aLayer;
    }
    for (int i = 0; i < aLayer.getChildCount(); i++) {
      LayerNode node = findNamedLayer(aLayer.getChild(i));
      if (node != null) {
        return node;
      }
    }
    return null;
  }

  private void applyDataSource(TLcdWMSDataSource aSource, WMSModel aModel) throws IOException {
    // The format is applied only when the server lists the exact same string; otherwise the model
    // keeps its current format.
    if (supportsFormat(aSource, aModel)) {
      aModel.setMapFormat(aSource.getFormat());
    }

    aModel.setBackgroundImageTransparent(aSource.isTransparent());
    aModel.setInvertXYForEPSG4326(aSource.isInvertXYForEPSG4326());

    for (WmsLayer3 layer : aSource.getLayers()) {
      // The first layer that is not found throws, and any layers before it have already been added
      // to the model.
      LayerNode namedLayer = aModel.findWMSNamedLayer(layer.getName());

      if (namedLayer != null) {
        // The style is null when no style name was given or when none matches.
        StyleBase style = findStyle(layer.getStyleName(), namedLayer);
        LayerSelection selection = new LayerSelection(namedLayer, style);
        selection.setVisible(layer.isVisible());
        // A layer is queryable only when both the request and the server's layer allow it.
        selection.setQueryable(layer.isQueryable() && namedLayer.isQueryable());
        aModel.addStyledNamedLayer(selection);
      } else {
        throw new IOException("The layer [" + layer.getName() + "] is not served by WMS [" + aSource.getURI() + "]");
      }
    }

    com.luciad.wms.sld.model.TLcdSLDStyledLayerDescriptor styledLayerDescriptor = aSource.getSLDStyledLayerDescriptor();
    // A null SLD leaves whatever the model already has.
    if (styledLayerDescriptor != null) {
      aModel.setStyledLayerDescriptor(styledLayerDescriptor);
    }
  }

  private boolean supportsFormat(TLcdWMSDataSource aSource, WMSModel aModel) {
    if (aSource.getFormat() != null) {
      // For example, format "image/png" with supported formats ["image/jpeg", "image/png"] matches
      // at index 1 and returns true.
      for (int fmt = 0; fmt < aModel.getSupportedMapFormatCount(); fmt++) {
        String supportedFormat = aModel.getSupportedMapFormat(fmt);
        if (aSource.getFormat().equals(supportedFormat)) {
          return true;
        }
      }
    }
    return false;
  }

  private StyleBase findStyle(String style, LayerNode namedLayer) {
    StyleBase selectedStyle = null;
    if (style != null) {
      // The first style whose name equals the requested one is taken, checked across
      // getStyleCountTotal entries.
      for (int i = 0; i < namedLayer.getStyleCountTotal(); i++) {
        StyleBase styleToCompare = namedLayer.getStyleTotal(i);
        if (style.equals(styleToCompare.getName())) {
          selectedStyle = styleToCompare;
          break;
        }
      }
    }
    return selectedStyle;
  }
}
