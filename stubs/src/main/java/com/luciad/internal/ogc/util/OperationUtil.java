// Stand-in for the host toolkit's operation helper: attaches vendor parameters to an operation.
package com.luciad.internal.ogc.util;

import com.luciad.ogc.common.model.OgcOperation;

import java.util.Map;

public final class OperationUtil {
  private OperationUtil() {
  }

  public static void addVendorParameters(OgcOperation aOperation, Map<String, String> aParameters) {
    if (aParameters != null) {
      aOperation.getVendorParameters().putAll(aParameters);
    }
  }
}
