/*
 * Empty holder whose ensureInitialized hook does nothing when called.
 */
package com.luciad.internal.ogc.sld.datamodel;

class ModelInitializer {
  private ModelInitializer() {
  }

  // does nothing
  static void ensureInitialized() {
  }
}
