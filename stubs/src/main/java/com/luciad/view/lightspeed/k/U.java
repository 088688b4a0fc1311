// Stand-in for the host toolkit's Lightspeed fill style with its builder.
package com.luciad.view.lightspeed.k;

import java.awt.Color;

/**
 * Unlike the toolkit's fill style, which keeps width and mode, this builder ignores both; only the
 * colour reaches the style.
 */
public class U implements e {
  private final Color color;

  private U(Color aColor) {
    color = aColor;
  }

  public static Builder fEU() {
    return new Builder();
  }

  public static class Builder {
    private Color color;

    public Builder bP(Color aColor) {
      color = aColor;
      return this;
    }

    public Builder od(double aWidth) {
      return this;
    }

    public Builder o(com.luciad.view.lightspeed.k.o aMode) {
      return this;
    }

    public U dVW() {
      return new U(color);
    }
  }
}
