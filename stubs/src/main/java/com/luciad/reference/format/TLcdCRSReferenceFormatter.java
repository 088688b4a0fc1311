// Stand-in for the host toolkit's CRS-namespace formatter: CRS:84 for lon/lat.
package com.luciad.reference.format;

import com.luciad.reference.TLcdGeodeticReference;
import com.luciad.view.ILcdXYWorldReference;
import com.luciad.view.ILcdXYWorldReferenceFormatter;

public class TLcdCRSReferenceFormatter implements ILcdXYWorldReferenceFormatter {
  public String formatXYWorldReference(ILcdXYWorldReference aXYWorldReference) {
    // Every geodetic reference gives CRS:84 here, whatever its datum, though that code stands for
    // WGS 84 longitude/latitude only.
    if (aXYWorldReference instanceof TLcdGeodeticReference) {
      return "CRS:84";
    }
    throw new IllegalArgumentException("No CRS code for " + aXYWorldReference);
  }
}
