package com.luciad.wms.sld.model;

import com.luciad.datamodel.TLcdDataObject;
import com.luciad.datamodel.TLcdDataProperty;
import com.luciad.datamodel.TLcdDataType;
import com.luciad.ogc.sld.b.as;

/**
 * ({@code net.opengis.sld.super.})
 * The data objects extending this class, ws instances of data type {@code _RemoteOWS}.
 * <p/>
 * This class is a TLcdDataObject, with the following data properties:
 * <ul>
 * <li> {@code Service} of java type {@link String}
 * <li> {@code OnlineResource} of java type {@link as}
 * </ul>
 * </p>
 */
abstract class RemoteOws extends TLcdDataObject {

  /**
   * Defaults to the _RemoteOWS type from SldDataModel.
   */
  public RemoteOws() {
    this(SldDataModel.remoteOwsType);
  }

  public RemoteOws(TLcdDataType aDataType) {
    super(aDataType);
  }

  // Service - property accessors

  static final TLcdDataProperty serviceProperty = SldDataModel.remoteOwsType.getDeclaredProperties().get(0);

  /**
   * Service (index 0) and OnlineResource (index 1) are both declared non-nullable, in this order
   * in SldDataModel.
   */
  public String getService() {
    return (String) getValue(serviceProperty);
  }

  public void setService(String aValue) {
    setValue(serviceProperty, aValue);
  }

  // OnlineResource - property accessors

  static final TLcdDataProperty onlineResourceProperty = SldDataModel.remoteOwsType.getDeclaredProperties().get(1);

  /**
   * Returned as declared in the data model, with no conversion here.
   */
  public as getOnlineResource() {
    return (as) getValue(onlineResourceProperty);
  }

  public void setOnlineResource(as aValue) {
    setValue(onlineResourceProperty, aValue);
  }
}
