package com.luciad.view;

// Stand-in for the host toolkit's XY world reference under its short name.
public interface C extends ILcdXYWorldReference, View {
  Object clone();
}
