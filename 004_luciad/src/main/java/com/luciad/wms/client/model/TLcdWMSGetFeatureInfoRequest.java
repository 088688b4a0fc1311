package com.luciad.wms.client.model;

import com.luciad.internal.ogc.common.client.TLinOWSRequestSupport;
import com.luciad.ogc.ows.model.ILcdOWSRequest;

import java.io.InputStream;
import java.net.URI;
import java.util.List;
import java.util.Map;

/**
 * This request retrieves the feature info at a given position for given query layers. The
 * parameters of an optional GetMapRequest are included in the request, and the X and Y
 * coordinates refer to the map described by that GetMapRequest.
 */
public class TLcdWMSGetFeatureInfoRequest implements ILcdOWSRequest {

  private TLinOWSRequestSupport requestSupport = new TLinOWSRequestSupport();
  private TLcdWMSGetMapRequest getMapRequest;
  private Map extraParameters = null;

  /**
   * Creates an instance of TLcdWMSGetFeatureInfoRequest using the given version.
   *
   * @param aVersion the WMS version
   */
  TLcdWMSGetFeatureInfoRequest(String aVersion) {
    requestSupport.setRequestParameter("VERSION", aVersion);
  }

  private TLcdWMSGetMapRequest getGetMapRequest() {
    return getMapRequest;
  }

  /**
   * Sets the getMapRequest to be used to provide coordinates.
   *
   * @param aGetMapRequest the getMapRequest to provide coordinates.
   */
  public void setGetMapRequest(TLcdWMSGetMapRequest aGetMapRequest) {
    this.getMapRequest = aGetMapRequest;
  }

  /**
   * Sets the query layer names in the request.
   *
   * @param aLayerNames a list of layer names (adhering to the WMS layer naming conventions).
   */
  public void setQueryLayerNames(List<String> aLayerNames) {
    requestSupport.setRequestParameter("QUERY_LAYERS", aLayerNames);
  }

  /**
   * Sets the mime format for the response of the request. This corresponds to the INFO_FORMAT
   * request parameter and should be one of the formats listed in the FORMAT parameters of the
   * GetFeatureInfo part of the WMS server's capability document.
   */
  public void setInfoFormat(String aFormat) {
    requestSupport.setRequestParameter("INFO_FORMAT", aFormat);
  }

  /**
   * Sets the maximum number of feature to be retrieved per query layer. Setting it to a value
   * smaller or equal to 0 removes the parameter from the request.
   */
  public void setFeatureCount(int aFeatureCount) {
    // Zero or a negative count removes FEATURE_COUNT instead of sending it.
    if (aFeatureCount <= 0) {
      requestSupport.clearRequestParameter("FEATURE_COUNT");
    } else {
      requestSupport.setRequestParameter("FEATURE_COUNT", String.valueOf(aFeatureCount));
    }
  }

  private String getVersion() {
    return requestSupport.getRequestParameterString("VERSION");
  }

  /**
   * Specifies along the horizontal axis the location for which feature info should be queried.
   * WMS 1.1.x uses the X parameter, other versions the I parameter.
   *
   * @param aX the pixel in x-axis.
   */
  public void setX(int aX) {
    // Depends on VERSION having been set in the constructor. "1.1.1" selects X and "1.3.0" selects
    // I. Only one of the two keys is written per call.
    boolean is_wms11x = getVersion().startsWith("1.1");
    requestSupport.setRequestParameter(is_wms11x ? "X" : "I", String.valueOf(aX));
  }

  /**
   * Specifies along the vertical axis the location for which feature info should be queried.
   * WMS 1.1.x uses the Y parameter, other versions the J parameter.
   *
   * @param aY the pixel in y-axis.
   */
  public void setY(int aY) {
    boolean is_wms11x = getVersion().startsWith("1.1");
    requestSupport.setRequestParameter(is_wms11x ? "Y" : "J", String.valueOf(aY));
  }

  void setExtraParameters(Map<String, String> aParameters) {
    extraParameters = aParameters;
  }

  @Override
  public Map getKVPEncoding() {
    // Order matters: the GetMap parameters come after this request's own parameters and replace
    // any shared keys. SERVICE and REQUEST then replace the GetMap values, and extra parameters
    // are added last so they override everything, including REQUEST.
    Map kvp = requestSupport.getKVPEncoding();

    if (getMapRequest != null) {
      Map getMapKVP = getMapRequest.getKVPEncoding();
      kvp.putAll(getMapKVP);
    }

    kvp.put("SERVICE", "WMS");
    kvp.put("REQUEST", "GetFeatureInfo");

    if (extraParameters != null) {
      kvp.putAll(extraParameters);
    }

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
