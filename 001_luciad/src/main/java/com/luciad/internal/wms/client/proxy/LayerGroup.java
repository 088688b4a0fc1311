package com.luciad.internal.wms.client.proxy;

import com.luciad.view.C;
import com.luciad.wms.client.model.G;

import java.util.ArrayList;
import java.util.List;

/**
 * reference may be replaced until the next group starts. fLayers keeps layers in add order.
 */
class LayerGroup {
  C reference = null;
  List<G> fLayers = new ArrayList<G>();
}
