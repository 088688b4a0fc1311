// Stand-in for the host toolkit's layer state change event.
package com.luciad.view.lightspeed.layer;

public class LayerStateEvent extends java.util.EventObject {
  private final LayerStateChangeType changeType;

  public LayerStateEvent(Object aSource, LayerStateChangeType aChangeType) {
    super(aSource);
    changeType = aChangeType;
  }

  public LayerStateChangeType getChangeType() {
    return changeType;
  }
}
