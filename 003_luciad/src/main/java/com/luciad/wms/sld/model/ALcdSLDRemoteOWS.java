/*
 * Abstract data object describing a remote OGC web service by a service string and an online
 * resource. Both are properties of TLcdSLDDataTypes.RemoteOWS, read and written through typed
 * getters and setters.
 */
package com.luciad.wms.sld.model;

import com.luciad.datamodel.TLcdDataObject;
import com.luciad.datamodel.TLcdDataProperty;
import com.luciad.datamodel.TLcdDataType;
import com.luciad.ogc.sld.model.TLcdSLDOnlineResource;

/**
 * @suppress
 */
abstract class ALcdSLDRemoteOWS extends TLcdDataObject {
  /**
   * Index 0 is the service and index 1 the online resource, matching the declared order of
   * RemoteOWS.
   */
  static final TLcdDataProperty SERVICE_PROPERTY = TLcdSLDDataTypes.RemoteOWS.getDeclaredProperties().get(0);
  static final TLcdDataProperty ONLINE_RESOURCE_PROPERTY = TLcdSLDDataTypes.RemoteOWS.getDeclaredProperties().get(1);

  public ALcdSLDRemoteOWS() {
    this(TLcdSLDDataTypes.RemoteOWS);
  }

  public ALcdSLDRemoteOWS(TLcdDataType aType) {
    super(aType);
  }

  public String getService() {
    return (String) getValue(SERVICE_PROPERTY);
  }

  public void setService(String aValue) {
    setValue(SERVICE_PROPERTY, aValue);
  }

  public TLcdSLDOnlineResource getOnlineResource() {
    return (TLcdSLDOnlineResource) getValue(ONLINE_RESOURCE_PROPERTY);
  }

  public void setOnlineResource(TLcdSLDOnlineResource aValue) {
    setValue(ONLINE_RESOURCE_PROPERTY, aValue);
  }
}
