// Stand-in for the host toolkit's shape icon: a style, a size and colours.
package com.luciad.gui;

import java.awt.Color;

public class az implements j {
  private final int style;
  private final int size;
  private final Color fill;
  private final Color line;
  private boolean antiAliasing;

  public az(int aStyle, int aSize, Color aFillColor, Color aLineColor) {
    style = aStyle;
    size = aSize;
    fill = aFillColor;
    line = aLineColor;
  }

  public void setAntiAliasing(boolean aAntiAliasing) {
    antiAliasing = aAntiAliasing;
  }
}
