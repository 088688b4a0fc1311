package com.luciad.wms.client.model;

import com.luciad.datamodel.TLcdDataModel;
import com.luciad.internal.monitoring.TLinDecoderPerformanceLogger;
import com.luciad.model.ILcdDataSource;
import com.luciad.model.ILcdDataSourceModelDecoder;
import com.luciad.model.ILcdDataSourceModelDescriptor;
import com.luciad.model.ILcdModel;
import com.luciad.model.ILcdModelDecoder;
import com.luciad.model.TLcd2DBoundsIndexedModel;
import com.luciad.reference.TLcdGeodeticReference;
import com.luciad.view.ILcdXYWorldReferenceFormatter;

import java.io.IOException;
import java.net.URI;
import java.net.URL;

/**
 * <p>A model decoder for the Web Map Service (WMS) format. The decoded model contains a single
 * WMS proxy element and uses a geodetic model reference.</p>
 */
public class TLcdOGCWMSProxyModelDecoder implements ILcdDataSourceModelDecoder, ILcdModelDecoder {

  /**
   * Exposes the wrapped proxy as the model's data source, which canDecodeSource(ILcdDataSource)
   * accepts when the model is decoded again.
   */
  private static final class ProxyModelDescriptor extends TLcdWMSProxyModelDescriptor implements ILcdDataSourceModelDescriptor {

    private final ALcdWMSProxy proxy;

    private ProxyModelDescriptor(String aSourceName, String aTypeName, String aDisplayName, ALcdWMSProxy aProxy) {
      super(aSourceName, aTypeName, aDisplayName);
      proxy = aProxy;
    }

    @Override
    public ILcdDataSource getDataSource() {
      return proxy;
    }
  }

  private final WMSProxyFactory proxyHelper = new WMSProxyFactory();
  /**
   * Stays null with the no-argument constructor and is passed to createProxy as is.
   */
  private TLcdDataModel[] dataModels;

  public String getDisplayName() {
    return "OGCWMSProxyDecoder";
  }

  /**
   * Constructs a new OGC WMS proxy model decoder.
   */
  public TLcdOGCWMSProxyModelDecoder() {
  }

  /**
   * Constructs a new OGC WMS proxy model decoder with the given SLD data models.
   * @param aSLDDataModels the given SLD data models
   */
  @SuppressWarnings("UnusedDeclaration")
  public TLcdOGCWMSProxyModelDecoder(TLcdDataModel[] aSLDDataModels) {
    this.dataModels = aSLDDataModels;
  }

  public void setRequestProperty(String aKey, String aValue) {
    proxyHelper.setRequestProperty(aKey, aValue);
  }

  public void setEntityLocation(String aSystemEntity, URL aEntityURL) {
    // A null URL is passed on as a null location rather than causing an exception.
    proxyHelper.setEntityURL(aSystemEntity, aEntityURL != null ? aEntityURL.toString() : null);
  }

  /**
   * Sets whether this wrapper will validate the document.
   * @param aValidating <code>true</code> for validating; <code>false</code> otherwise
   */
  public void setValidating(boolean aValidating) {
    proxyHelper.setValidating(aValidating);
  }

  /**
   * Answers whether this wrapper will validate the document.
   * @return <code>true</code> for validating; <code>false</code> otherwise
   */
  public boolean isValidating() {
    return proxyHelper.isValidating();
  }

  /**
   * Adds a formatter which can be asked for a custom CRS identifier.
   * @param aXYWorldReferenceFormatter the custom formatter to be added
   */
  public void addAdditionalXYWorldReferenceFormatter(ILcdXYWorldReferenceFormatter aXYWorldReferenceFormatter) {
    proxyHelper.addAdditionalXYWorldReferenceFormatter(aXYWorldReferenceFormatter);
  }

  /**
   * Indicate the use of a different SAX parser when capabilities are read.
   * Not currently used.
   */
  @SuppressWarnings("UnusedDeclaration")
  public void setSAXParser(String aSAXParser) {
  }

  /**
   * Obtain the SAX parser used by this decoder.
   * Not currently used.
   */
  @SuppressWarnings("UnusedDeclaration")
  public String getSAXParser() {
    return null;
  }

  /**
   * Any failure, including a malformed URI, gives false instead of an exception. Only a client
   * with cached capabilities counts as decodable.
   */
  public boolean canDecodeSource(String aServerURLAsString) {
    try {
      TLcdWMSClient client = TLcdWMSClient.createWMSClient(new URI(aServerURLAsString));
      return client.getCachedCapabilities() != null;
    } catch (Exception ex) {
      return false;
    }
  }

  /**
   * The URL string is also used as the descriptor's source name.
   */
  public ILcdModel decode(String aServerURLAsString) throws IOException {
    return createModel(aServerURLAsString, null);
  }

  /**
   * The descriptor's source name is null here because createModel gets no URL string.
   */
  public ILcdModel decode(TLcdWMSClient aClient) throws IOException {
    return createModel(null, aClient);
  }

  private ILcdModel createModel(String aServerURLAsString, TLcdWMSClient aClient) throws IOException {
    // The logger starts before the proxy is created, so its timing includes that work. If an
    // exception is thrown, finish is never reached.
    TLinDecoderPerformanceLogger performanceLogger = new TLinDecoderPerformanceLogger(this);

    WMSProxyImpl wmsProxy = null;

    if(aClient == null) {
      wmsProxy = proxyHelper.createClient(aServerURLAsString, dataModels);
    } else {
      wmsProxy = proxyHelper.createProxy(aClient);
    }

    // Create the TLcdWMSProxyModelDescriptor.
    final ALcdOGCWMSCapabilities wmsCapabilities = wmsProxy.getWMSCapabilities();
    final ALcdOGCWMSService service = wmsCapabilities.getWMSService();

    ILcdModel model = buildModel(
        wmsProxy,
        new TLcdWMSProxyModelDescriptor(
            aServerURLAsString,
            service.getServiceName(),
            service.getServiceTitle()));

    return performanceLogger.finish(model);
  }

  /**
   * The model always holds exactly one element, the proxy, in a geodetic reference.
   */
  private ILcdModel buildModel(ALcdWMSProxy wmsProxy, TLcdWMSProxyModelDescriptor aModelDescriptor) {
    TLcd2DBoundsIndexedModel model = new TLcd2DBoundsIndexedModel();
    model.addElement(wmsProxy, 2);
    model.setModelDescriptor(aModelDescriptor);
    model.setModelReference(new TLcdGeodeticReference());

    return model;
  }

  public boolean canDecodeSource(ILcdDataSource aDataSource) {
    return aDataSource instanceof ALcdWMSProxy;
  }

  /**
   * A null data source fails the instanceof check too, so it gets the same IOException.
   */
  public ILcdModel decodeSource(ILcdDataSource aDataSource) throws IOException {
    if (!canDecodeSource(aDataSource)) {
      throw new IOException("TLcdOGCWMSProxyModelDecoder only supports ILcdDataSource objects of type ALcdWMSProxy, got object: " + aDataSource);
    }

    // Create the proxy model.
    final ALcdOGCWMSCapabilities wmsCapabilities = ((ALcdWMSProxy) aDataSource).getWMSCapabilities();
    final ALcdOGCWMSService service = wmsCapabilities.getWMSService();

    // The source name comes from the capabilities' server URL, not from a string the caller
    // supplied.
    return buildModel(
        (ALcdWMSProxy) aDataSource,
        new ProxyModelDescriptor(
            wmsCapabilities.getServerURL().toString(),
            service.getServiceName(),
            service.getServiceTitle(),
            (ALcdWMSProxy) aDataSource)
    );
  }
}
