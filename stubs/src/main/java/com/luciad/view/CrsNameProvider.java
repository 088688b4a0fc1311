// Stand-in for the host toolkit's CRS namer: the OGC CRS name of a world reference.
package com.luciad.view;

public interface CrsNameProvider {
  /**
   * @throws IllegalArgumentException when this namer has no name for the reference
   */
  String getCrsName(ILcdXYWorldReference aReference) throws IllegalArgumentException;
}
