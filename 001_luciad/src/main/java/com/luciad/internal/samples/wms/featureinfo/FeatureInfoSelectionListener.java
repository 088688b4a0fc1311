/*
 * Refreshes the controller on a selection change only when the event's ffH() enumeration has at
 * least one element; events with an empty enumeration are ignored.
 */
package com.luciad.internal.samples.wms.featureinfo;

import com.luciad.util.X;
import com.luciad.util.bc;

/**
 * Feature info selection listener.
 */
class FeatureInfoSelectionListener implements X {
  final AbstractWmsLayerSupport controller;

  FeatureInfoSelectionListener(AbstractWmsLayerSupport aController) {
    controller = aController;
  }

  public void selectionChanged(bc aEvent) {
    if (aEvent.ffH().hasMoreElements()) {
      controller.refresh();
    }
  }
}
