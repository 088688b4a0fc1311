/*
 * Holds data from a WMS Capability element: operations metadata, exception formats, a root named
 * layer and a list of other values. Every field starts null except values, which starts as an
 * empty list.
 */
package com.luciad.wms.client.model;

import com.luciad.ogc.ows.model.TLcdOWSOperationsMetadata;

import java.util.ArrayList;
import java.util.List;

/**
 * Container for the data provided in the level Capability elements of a WMS document.
 *
 */
class WMSCapability {

  private TLcdOWSOperationsMetadata operationsMetadata;
  /**
   * Null until set, so getExceptionFormats can return null.
   */
  private List<String> exceptionFormats;
  /**
   * getValues returns this same list, so changes made through it land in this object.
   */
  private List<Object> values = new ArrayList<Object>();
  private ALcdWMSNamedLayer namedLayer;

  public WMSCapability() {
  }

  public TLcdOWSOperationsMetadata getOperationsMetadata() {
    return operationsMetadata;
  }

  public void setOperationsMetadata( TLcdOWSOperationsMetadata aValue ) {
    this.operationsMetadata = aValue;
  }

  public List<String> getExceptionFormats() {
    return exceptionFormats;
  }

  public void setExceptionFormats( List<String> aValue ) {
    exceptionFormats = aValue;
  }

  public List<Object> getValues() {
    return values;
  }

  public ALcdWMSNamedLayer getNamedLayer() {
    return namedLayer;
  }

  public void setNamedLayer( ALcdWMSNamedLayer aValue ) {
    namedLayer = aValue;
  }
}
