package com.luciad.internal.wms.client.proxy;

import com.luciad.view.XYWorldReference;

/**
 * Helper class to store a XYWorldReference object as a soft reference.
 */
class ReferenceHolder {
  private final XYWorldReference reference;

  ReferenceHolder(XYWorldReference aReference) {
    reference = aReference;
  }

  public XYWorldReference getReference() {
    return reference;
  }
}
