// Stand-in for the host toolkit's paint state: the size painted.
package com.luciad.internal.view;

public interface PaintState {
  int getWidth();

  int getHeight();
}
