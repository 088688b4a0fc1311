/*
 * Gives every thread the same name, WMSGetFeatureInfoThread, and makes it a daemon, so a pending
 * feature info request does not keep the JVM from exiting.
 */
package com.luciad.internal.samples.wms.featureinfo;

import java.util.concurrent.ThreadFactory;

/**
 * ThreadFactory for feature info requests.
 */
class FeatureInfoThreadFactory implements ThreadFactory {

  final AbstractWmsLayerSupport controller;

  FeatureInfoThreadFactory(AbstractWmsLayerSupport aController) {
    controller = aController;
  }

  @Override
  public Thread newThread(Runnable aRunnable) {
    var thread = new Thread(aRunnable, "WMSGetFeatureInfoThread");
    thread.setDaemon(true);
    return thread;
  }
}
