// Stand-in for the host toolkit's axis-order helper: geodetic (EPSG:4326) references list latitude first.
package com.luciad.internal.reference.format;

import com.luciad.model.ILcdModelReference;
import com.luciad.reference.TLcdGeodeticReference;

public final class AxisOrderUtil {
  private AxisOrderUtil() {
  }

  public static boolean isInvertedAxisOrder(ILcdModelReference aReference) {
    return aReference instanceof TLcdGeodeticReference;
  }
}
