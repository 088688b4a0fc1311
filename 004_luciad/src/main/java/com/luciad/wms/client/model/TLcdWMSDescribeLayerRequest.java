package com.luciad.wms.client.model;

import com.luciad.internal.ogc.common.client.TLinOWSRequestSupport;
import com.luciad.ogc.ows.model.ILcdOWSRequest;

import java.io.InputStream;
import java.net.URI;
import java.util.List;
import java.util.Map;

/**
 * This class represents a DescribeLayer request, which asks a WMS server to describe the given
 * named layers.
 */
public class TLcdWMSDescribeLayerRequest implements ILcdOWSRequest {

  private TLinOWSRequestSupport requestSupport = new TLinOWSRequestSupport();

  /**
   * Creates an instance of TLcdWMSDescribeLayerRequest.
   */
  TLcdWMSDescribeLayerRequest(String aVersion) {
    requestSupport.setRequestParameter("VERSION", aVersion);
    // SLD_VERSION is always sent as 1.1.0, whatever WMS version is used.
    requestSupport.setRequestParameter("SLD_VERSION", "1.1.0");
  }

  /**
   * Sets the given layer name in the request.
   *
   * @param aLayerName a layer name.
   */
  public void setNamedLayer(String aLayerName) {
    // Writes the same LAYERS key as setNamedLayers, so whichever is called last wins.
    requestSupport.setRequestParameter("LAYERS", aLayerName);
  }

  /**
   * Sets the given layer names in the request.
   *
   * @param aLayerNames a list of layer names, each layer name should be a String object.
   */
  public void setNamedLayers(List<String> aLayerNames) {
    // Joins the names with commas, for example ["roads", "rivers"] becomes "roads,rivers". An
    // empty list gives an empty LAYERS value.
    String layernames = "";

    for (String layerName : aLayerNames) {
      if (layernames.length() > 0) {
        layernames += ",";
      }
      layernames += layerName;
    }
    requestSupport.setRequestParameter("LAYERS", layernames);
  }

  @Override
  public Map getKVPEncoding() {
    Map kvp = requestSupport.getKVPEncoding();

    // These are put after the support parameters, so they always override any SERVICE or REQUEST
    // set there.
    kvp.put("SERVICE", "WMS");
    kvp.put("REQUEST", "DescribeLayer");

    return kvp;
  }

  @Override
  public InputStream getXMLEncoding() {
    return null;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setTransportData(Object aTransportData) {
    requestSupport.setTransportData(aTransportData);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Object getTransportData() {
    return requestSupport.getTransportData();
  }

  @Override
  public URI getRestEncoding(URI aBaseURI) {
    return null;
  }
}
