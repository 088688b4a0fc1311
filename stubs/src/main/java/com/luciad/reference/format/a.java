// Stand-in for the host toolkit's AUTO CRS namer.
package com.luciad.reference.format;

import com.luciad.view.ILcdXYWorldReference;

public class a extends TLcdAUTOReferenceFormatter implements com.luciad.view.D {
  @Override
  public String getCrsName(ILcdXYWorldReference aReference) {
    return formatXYWorldReference(aReference);
  }
}
