// Stand-in for the host toolkit's XY world reference under its short name.
package com.luciad.view;

public interface C extends ILcdXYWorldReference, View {
  Object clone();
}
