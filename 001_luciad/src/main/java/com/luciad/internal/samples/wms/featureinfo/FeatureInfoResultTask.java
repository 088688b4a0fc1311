/*
 * Passes a non-null result model from FeatureInfoTask, by way of r.f, to the controller's
 * showResult, along with the layer of the request that produced it.
 */
package com.luciad.internal.samples.wms.featureinfo;

import com.luciad.model.m;

/**
 * Task that displays a feature info result.
 */
class FeatureInfoResultTask implements Runnable {
  final FeatureInfoTask task;
  final m model;
  final FeatureInfoRequest request;

  FeatureInfoResultTask(FeatureInfoTask aTask, m aModel, FeatureInfoRequest aRequest) {
    this.task = aTask;
    model = aModel;
    request = aRequest;
  }

  @Override
  public void run() {
    task.controller.showResult(model, request.layer);
  }
}
