// Stand-in for the host toolkit's EPSG formatter: EPSG:4326 for lon/lat, EPSG:3857 for pseudo-Mercator grids.
package com.luciad.reference.format;

import com.luciad.projection.TLcdPseudoMercator;
import com.luciad.reference.TLcdGeodeticReference;
import com.luciad.reference.TLcdGridReference;
import com.luciad.view.ILcdXYWorldReference;
import com.luciad.view.ILcdXYWorldReferenceFormatter;

public class TLcdEPSGReferenceFormatter implements ILcdXYWorldReferenceFormatter {
  public String formatXYWorldReference(ILcdXYWorldReference aXYWorldReference) {
    if (aXYWorldReference instanceof TLcdGeodeticReference) {
      return "EPSG:4326";
    }
    if (aXYWorldReference instanceof TLcdGridReference && ((TLcdGridReference) aXYWorldReference).getProjection() instanceof TLcdPseudoMercator) {
      return "EPSG:3857";
    }
    // Other grids, such as UTM, throw here, unlike the toolkit formatter, which codes them too.
    throw new IllegalArgumentException("No EPSG code for " + aXYWorldReference);
  }
}
