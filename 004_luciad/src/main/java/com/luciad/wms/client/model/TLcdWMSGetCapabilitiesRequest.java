package com.luciad.wms.client.model;

import com.luciad.internal.ogc.common.client.TLinOWSRequestSupport;
import com.luciad.ogc.ows.model.ILcdOWSRequest;

import java.io.InputStream;
import java.net.URI;
import java.util.Map;

/**
 * This request retrieves basic information about the WMS server.
 */
public class TLcdWMSGetCapabilitiesRequest implements ILcdOWSRequest {

  private TLinOWSRequestSupport requestSupport = new TLinOWSRequestSupport();

  /**
   * Creates a new (empty) TLcdWMSGetCapabilitiesRequest instance.
   */
  TLcdWMSGetCapabilitiesRequest() {
  }

  /**
   * Creates an instance of TLcdWMSGetCapabilitiesRequest using the given version.
   *
   * @param aVersion the WMS version
   */
  TLcdWMSGetCapabilitiesRequest(String aVersion) {
    requestSupport.setRequestParameter("VERSION", aVersion);
  }

  /**
   * Reads back the UPDATESEQUENCE parameter, which lets the server compare it with its current
   * capabilities update sequence.
   */
  public String getUpdateSequence() {
    return requestSupport.getRequestParameterString("UPDATESEQUENCE");
  }

  public void setUpdateSequence(String aUpdateSequence) {
    requestSupport.setRequestParameter("UPDATESEQUENCE", aUpdateSequence);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Object getTransportData() {
    return requestSupport.getTransportData();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setTransportData(Object aTransportData) {
    requestSupport.setTransportData(aTransportData);
  }

  @Override
  public Map getKVPEncoding() {
    Map kvp = requestSupport.getKVPEncoding();

    kvp.put("SERVICE", "WMS");
    kvp.put("REQUEST", "GetCapabilities");

    return kvp;
  }

  @Override
  public InputStream getXMLEncoding() {
    return null;
  }

  @Override
  public URI getRestEncoding(URI aBaseURI) {
    return null;
  }
}
