// Stand-in for the host toolkit's AUTO2 CRS namer.
package com.luciad.reference.format;

import com.luciad.view.ILcdXYWorldReference;

public class c extends TLcdAUTO2ReferenceFormatter implements com.luciad.view.D {
  @Override
  public String getCrsName(ILcdXYWorldReference aReference) {
    return formatXYWorldReference(aReference);
  }
}
