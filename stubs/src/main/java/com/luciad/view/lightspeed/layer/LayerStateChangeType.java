// Stand-in for the host toolkit's kind of layer state change.
package com.luciad.view.lightspeed.layer;

public enum LayerStateChangeType {
  PAINTER_CHANGED
}
