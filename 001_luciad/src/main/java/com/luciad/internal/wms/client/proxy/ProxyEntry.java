/*
 * Pairs a world reference with the WMS model to draw in it, held in final fields and created only
 * from within this package.
 */
package com.luciad.internal.wms.client.proxy;

import com.luciad.view.XYWorldReference;
import com.luciad.wms.client.model.WMSModel;

public class ProxyEntry {
  private final XYWorldReference reference;
  private final WMSModel wmsModel;

  ProxyEntry(XYWorldReference aReference, WMSModel aWmsModel) {
    reference = aReference;
    wmsModel = aWmsModel;
  }

  public XYWorldReference getReference() {
    return reference;
  }

  public WMSModel getWmsModel() {
    return wmsModel;
  }
}
