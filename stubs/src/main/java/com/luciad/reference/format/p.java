// Stand-in for the host toolkit's vendor-map CRS namer.
package com.luciad.reference.format;

import com.luciad.view.ILcdXYWorldReference;

public class p extends TLcdLuciadMapReferenceFormatter implements com.luciad.view.D {
  @Override
  public String getCrsName(ILcdXYWorldReference aReference) {
    return formatXYWorldReference(aReference);
  }
}
