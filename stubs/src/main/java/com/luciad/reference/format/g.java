// Stand-in for the host toolkit's CRS-namespace CRS namer: CRS:84.
package com.luciad.reference.format;

import com.luciad.view.ILcdXYWorldReference;

public class g extends TLcdCRSReferenceFormatter implements com.luciad.view.D {
  @Override
  public String getCrsName(ILcdXYWorldReference aReference) {
    return formatXYWorldReference(aReference);
  }
}
