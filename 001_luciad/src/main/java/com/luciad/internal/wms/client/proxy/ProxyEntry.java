package com.luciad.internal.wms.client.proxy;

import com.luciad.view.C;
import com.luciad.wms.client.model.f;

/**
 * wmsModel is either the caller's model itself or a clone trimmed to one group's layers.
 */
public class ProxyEntry {
  private final C reference;
  private final f wmsModel;

  ProxyEntry(C aReference, f aWmsModel) {
    reference = aReference;
    wmsModel = aWmsModel;
  }

  public C getReference() {
    return reference;
  }

  public f getWmsModel() {
    return wmsModel;
  }
}
