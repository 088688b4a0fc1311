/*
 * Holds the parsed content of a WMS Capability section: the request description, an optional
 * exception format list, vendor extensions and the top-level layers. Layers are only appended, so
 * getLayer(i) returns them in the order addLayer was called.
 */
package com.luciad.wms.client.model;

import com.luciad.ogc.common.model.RequestDescription;

import java.util.ArrayList;
import java.util.List;

class CapabilityRoot {

  private RequestDescription root;
  /**
   * Stays null until setExceptions is called, unlike the other lists, which start empty.
   */
  private List<String> exceptions;
  private List<Object> vendorExtensions = new ArrayList<Object>();
  private List<LayerNode> layers = new ArrayList<LayerNode>();

  CapabilityRoot() {
  }

  RequestDescription getRoot() {
    return root;
  }

  void setRoot(RequestDescription aRoot) {
    root = aRoot;
  }

  List<String> getExceptions() {
    return exceptions;
  }

  void setExceptions(List<String> aExceptions) {
    exceptions = aExceptions;
  }

  List<Object> getVendorExtensions() {
    return vendorExtensions;
  }

  void addLayer(LayerNode aLayerNode) {
    layers.add(aLayerNode);
  }

  int getLayerCount() {
    return layers.size();
  }

  LayerNode getLayer(int aIndex) {
    return layers.get(aIndex);
  }
}
