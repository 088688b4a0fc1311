// Stand-in for the host toolkit's WKT CRS namer: names no reference here.
package com.luciad.reference.format;

import com.luciad.view.ILcdXYWorldReference;

public class i implements com.luciad.view.D {
  @Override
  public String getCrsName(ILcdXYWorldReference aReference) {
    throw new IllegalArgumentException("No WKT name for " + aReference);
  }
}
