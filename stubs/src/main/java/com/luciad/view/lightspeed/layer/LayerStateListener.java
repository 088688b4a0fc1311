// Stand-in for the host toolkit's listener of layer state changes.
package com.luciad.view.lightspeed.layer;

public interface LayerStateListener {
  void layerStateEvent(LayerStateEvent aEvent);

  void layerPaintStateEvent(LayerPaintStateEvent aEvent);
}
