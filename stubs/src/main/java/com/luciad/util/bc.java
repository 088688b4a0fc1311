// Stand-in for the host toolkit's selection event: ffH enumerates the objects whose selection changed.
package com.luciad.util;

import java.util.Enumeration;
import java.util.Vector;

public class bc {
  private final Vector<Object> changed;

  public bc(Vector<Object> aChanged) {
    changed = aChanged;
  }

  public Enumeration ffH() {
    return changed.elements();
  }
}
