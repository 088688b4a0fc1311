/*
 * Refreshes the controller when a layered state event with id 5 concerns its first or second
 * layer; events with any other id are dropped.
 */
package com.luciad.internal.samples.wms.featureinfo;

import com.luciad.gui.r;
import com.luciad.view.A;
import com.luciad.view.aC;
import com.luciad.view.n;
import com.luciad.view.s;
import com.luciad.view.u;

/**
 * Refreshes the controller when one of its two layers reports a
 * layered state event with id 5.
 */
class LayeredStateRefresher<V extends u & A, L extends s>
    extends n<AbstractWmsLayerSupport> {

  LayeredStateRefresher(AbstractWmsLayerSupport<V, L> aController) {
    super(aController);
  }

  protected void handleLayerEvent(final AbstractWmsLayerSupport aController, final aC aEvent) {
    if (aEvent.getID() == 5) {
      // The layer fields are read and compared inside the task given to r.f, not on the thread
      // that delivered the event; the comparison is by identity, and a layer that matches neither
      // field causes no refresh.
      r.f(() -> {
        s layer = aEvent.getLayer();
        s firstLayer = aController.firstLayer;
        s secondLayer = aController.secondLayer;
        if (layer == firstLayer) {
          aController.refresh();
        } else if (layer == secondLayer) {
          aController.refresh();
        }
      });
    }
  }

  protected void layeredStateChangeImpl(Object aNotifier, aC aEvent) {
    // Casts the notifier to AbstractWmsLayerSupport, so a notifier of any other type throws
    // ClassCastException.
    handleLayerEvent((AbstractWmsLayerSupport) aNotifier, aEvent);
  }
}
