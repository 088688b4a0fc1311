// Stand-in for the host toolkit's layer paint state event.
package com.luciad.view.lightspeed.layer;

public class LayerPaintStateEvent extends java.util.EventObject {
  public LayerPaintStateEvent(Object aSource) {
    super(aSource);
  }
}
