// Stand-in for the host toolkit's XY world reference formatter: the code of a reference (e.g. EPSG:4326).
package com.luciad.view;

public interface ILcdXYWorldReferenceFormatter {
  /** @throws IllegalArgumentException when the reference has no code in this formatter's namespace */
  String formatXYWorldReference(ILcdXYWorldReference aXYWorldReference) throws IllegalArgumentException;
}
