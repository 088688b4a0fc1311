package com.luciad.internal.ogc.sld.schema;

/**
 * Has no members and cannot be instantiated from outside.
 */
public final class SldUtilities {
  private SldUtilities() {

  }
}
