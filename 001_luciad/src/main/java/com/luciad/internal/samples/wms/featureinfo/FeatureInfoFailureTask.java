package com.luciad.internal.samples.wms.featureinfo;

/**
 * Task that handles the case where no feature info result could be obtained.
 */
class FeatureInfoFailureTask implements Runnable {

  final FeatureInfoTask task;

  FeatureInfoFailureTask(FeatureInfoTask aTask) {
    task = aTask;
  }

  @Override
  public void run() {
    // No request gave a result, so the controller is only refreshed.
    task.controller.refresh();
  }
}
