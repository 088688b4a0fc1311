/*
 * Holds one run of consecutive layer selections that will share a single world reference.
 */
package com.luciad.internal.wms.client.proxy;

import com.luciad.view.XYWorldReference;
import com.luciad.wms.client.model.LayerSelection;

import java.util.ArrayList;
import java.util.List;

class LayerGroup {
  XYWorldReference reference = null;
  List<LayerSelection> fLayers = new ArrayList<LayerSelection>();
}
