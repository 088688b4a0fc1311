package com.luciad.internal.ogc.sld.datamodel;

/**
 * Referenced from the static initializer of {@link Sld11DataModel}.
 */
class Sld11Loader {

  private Sld11Loader() {

  }

  /**
   * Calling this only forces this class to load; the body does nothing.
   */
  static void ensureInitialized() {
    // Intentionally empty.
  }
}
