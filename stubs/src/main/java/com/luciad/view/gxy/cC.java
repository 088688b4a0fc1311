// Stand-in for the host toolkit's line style and its builder: aG sets the width, br the colour, bs the selection colour, fkP builds.
package com.luciad.view.gxy;

import java.awt.Color;

public class cC implements K {
  private float width = 1f;
  private Color color = Color.BLACK;
  private Color selectionColor = Color.RED;

  private cC() {
  }

  public static cC newBuilder() {
    return new cC();
  }

  public cC aG(float aWidth) {
    width = aWidth;
    return this;
  }

  public cC br(Color aColor) {
    color = aColor;
    return this;
  }

  public cC bs(Color aColor) {
    selectionColor = aColor;
    return this;
  }

  public cC fkP() {
    return this;
  }

  public Color getColor() {
    return color;
  }
}
