// Stand-in for the host toolkit's fill style: a colour.
package com.luciad.view.gxy;

import java.awt.Color;

public class bu implements K {
  private final Color color;

  public bu(Color aColor) {
    color = aColor;
  }

  public Color getColor() {
    return color;
  }
}
