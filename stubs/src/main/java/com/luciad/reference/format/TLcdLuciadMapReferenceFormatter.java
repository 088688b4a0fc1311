// Stand-in for the host toolkit's formatter of its own map reference codes: the references used here have no such code.
package com.luciad.reference.format;

import com.luciad.view.ILcdXYWorldReference;
import com.luciad.view.ILcdXYWorldReferenceFormatter;

public class TLcdLuciadMapReferenceFormatter implements ILcdXYWorldReferenceFormatter {
  public String formatXYWorldReference(ILcdXYWorldReference aXYWorldReference) {
    throw new IllegalArgumentException("No map reference code for " + aXYWorldReference);
  }
}
