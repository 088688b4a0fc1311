// Stand-in for the host toolkit's Lightspeed label style with its builder.
package com.luciad.view.lightspeed.k;

public class aC implements e {
  public static Builder fGa() {
    return new Builder();
  }

  public static class Builder {
    public Builder u(o aMode) {
      return this;
    }

    public aC fGe() {
      return new aC();
    }
  }
}
