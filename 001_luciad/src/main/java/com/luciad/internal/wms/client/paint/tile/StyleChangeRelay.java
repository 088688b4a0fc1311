/*
 * Listener that ObservableStyler registers on its style source; the owner re-fires each change
 * event's three values to its own listeners.
 */
package com.luciad.internal.wms.client.paint.tile;

import com.luciad.view.lightspeed.k.c.B;

class StyleChangeRelay implements com.luciad.view.lightspeed.k.c.q {

  final ObservableStyler owner;

  StyleChangeRelay(ObservableStyler owner) {
    this.owner = owner;
  }

  public void styleChanged(B aEvent) {
    owner.fireStyleChangeEvent(aEvent.fHh(), aEvent.fHi(), aEvent.fHj());
  }

}
