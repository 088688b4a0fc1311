// Stand-in for the host toolkit's Lightspeed line style with its builder.
package com.luciad.view.lightspeed.k;

import java.awt.Color;

public class H implements e {
  private final Color color;

  private H(Color aColor) {
    color = aColor;
  }

  public static Builder fEv() {
    return new Builder();
  }

  public static class Builder {
    private Color color;

    public Builder bH(Color aColor) {
      color = aColor;
      return this;
    }

    /**
     * Drops the pattern, unlike the toolkit's builder, so only the colour reaches the built style.
     */
    public Builder b(J aPattern) {
      return this;
    }

    public Builder m(com.luciad.view.lightspeed.k.o aMode) {
      return this;
    }

    public H fEA() {
      return new H(color);
    }
  }
}
