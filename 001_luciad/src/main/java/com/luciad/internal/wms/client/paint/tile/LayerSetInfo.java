/*
 * Keeps a world-reference value and a list of proxy entries in final fields for two getters; the
 * list is stored as passed, not copied, so caller changes show through.
 */
package com.luciad.internal.wms.client.paint.tile;

import com.luciad.internal.wms.client.proxy.ProxyEntry;
import com.luciad.view.F;

import java.util.List;

class LayerSetInfo {
  // the world reference
  private final F worldReference;
  // list of layers
  private final List<ProxyEntry> layers;

  public LayerSetInfo(F aWorldReference, List<ProxyEntry> aLayerList) {
    worldReference = aWorldReference;
    layers = aLayerList;
  }

  public F getWorldReference() {
    return worldReference;
  }

  public List<ProxyEntry> getLayers() {
    return layers;
  }

}
