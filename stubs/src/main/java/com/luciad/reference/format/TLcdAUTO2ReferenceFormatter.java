// Stand-in for the host toolkit's AUTO2 formatter: the references used here have no code in that namespace.
package com.luciad.reference.format;

import com.luciad.view.ILcdXYWorldReference;
import com.luciad.view.ILcdXYWorldReferenceFormatter;

public class TLcdAUTO2ReferenceFormatter implements ILcdXYWorldReferenceFormatter {
  public String formatXYWorldReference(ILcdXYWorldReference aXYWorldReference) {
    throw new IllegalArgumentException("No AUTO2 code for " + aXYWorldReference);
  }
}
