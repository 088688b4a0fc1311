package com.luciad.internal.samples.wms.featureinfo;

import com.luciad.gui.r;
import com.luciad.model.m;

import java.io.IOException;
import java.util.List;

/**
 * Task that runs a number of GetFeatureInfo requests until one returns a result.
 */
class FeatureInfoTask implements Runnable {

  final List<FeatureInfoRequest<?>> requests;
  final AbstractWmsLayerSupport controller;

  FeatureInfoTask(AbstractWmsLayerSupport aController, List<FeatureInfoRequest<?>> aRequests) {
    controller = aController;
    requests = aRequests;
  }

  @Override
  public void run() {
    // Requests are tried in list order. The first non-null result wins, and later requests are
    // never sent.
    for (var request : requests) {
      try {
        m result = controller.requestFeatureInfo(request);
        if (result != null) {
          r.f(new FeatureInfoResultTask(this, result, request));
          return;
        }
      } catch (IOException e) {
        AbstractWmsLayerSupport.LOG.warn("Encountered an error while doing a GetFeatureInfo request", e);
      }
    }
    // If we reach this point, no request returned a result
    r.f(new FeatureInfoFailureTask(this));
  }
}
