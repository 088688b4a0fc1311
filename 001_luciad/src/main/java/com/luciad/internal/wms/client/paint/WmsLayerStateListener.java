/*
 * Relays painter changes on a WMS layer to its WmsLayerBase owner, which is then told the layer's
 * new paint strategy.
 */
package com.luciad.internal.wms.client.paint;

import com.luciad.view.lightspeed.layer.LayerPaintStateEvent;
import com.luciad.view.lightspeed.layer.LayerStateEvent;
import com.luciad.view.lightspeed.layer.LayerStateChangeType;
import com.luciad.view.lightspeed.layer.LayerStateListener;

class WmsLayerStateListener implements LayerStateListener {

  final WmsLayerBase owner;

  WmsLayerStateListener(WmsLayerBase aOwner) {
    owner = aOwner;
  }

  @Override
  public void layerStateEvent(LayerStateEvent aEvent) {
    // The owner clears listening while setPaintStrategy swaps the painter itself, so only painter
    // changes made elsewhere reach onStrategyChanged; paint state events are ignored.
    if (owner.listening && LayerStateChangeType.PAINTER_CHANGED == aEvent.getChangeType()) {
      owner.onStrategyChanged(owner.getPaintStrategy());
    }
  }

  @Override
  public void layerPaintStateEvent(LayerPaintStateEvent aEvent) {
  }
}
