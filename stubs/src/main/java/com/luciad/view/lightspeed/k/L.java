// Stand-in for the host toolkit's Lightspeed icon style with its builder.
package com.luciad.view.lightspeed.k;

public class L implements e {
  private final com.luciad.gui.j icon;

  private L(com.luciad.gui.j aIcon) {
    icon = aIcon;
  }

  public static Builder fEF() {
    return new Builder();
  }

  public static class Builder {
    private com.luciad.gui.j icon;

    public Builder W(com.luciad.gui.j aIcon) {
      icon = aIcon;
      return this;
    }

    public Builder n(o aMode) {
      return this;
    }

    public L dVR() {
      return new L(icon);
    }
  }
}
