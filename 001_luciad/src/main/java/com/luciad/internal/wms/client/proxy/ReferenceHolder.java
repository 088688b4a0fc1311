package com.luciad.internal.wms.client.proxy;

import com.luciad.view.C;

/**
 * Helper class to store a C object as a soft reference.
 */
class ReferenceHolder {
  private final C reference;

  ReferenceHolder(C aReference) {
    reference = aReference;
  }

  public C getReference() {
    return reference;
  }
}
