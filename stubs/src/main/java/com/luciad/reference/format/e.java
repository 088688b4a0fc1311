// Stand-in for the host toolkit's EPSG CRS namer: EPSG:4326 and EPSG:3857.
package com.luciad.reference.format;

import com.luciad.view.ILcdXYWorldReference;

public class e extends TLcdEPSGReferenceFormatter implements com.luciad.view.D {
  @Override
  public String getCrsName(ILcdXYWorldReference aReference) {
    return formatXYWorldReference(aReference);
  }
}
