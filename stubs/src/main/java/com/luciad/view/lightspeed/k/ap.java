// Stand-in for the host toolkit's Lightspeed scale-limited style with its builder.
package com.luciad.view.lightspeed.k;

public class ap implements e {
  private final double scaleLimit;

  private ap(double aScaleLimit) {
    scaleLimit = aScaleLimit;
  }

  public static Builder fFK() {
    return new Builder();
  }

  public Builder fFL() {
    return new Builder().oi(scaleLimit);
  }

  public static class Builder {
    private double scaleLimit;

    public Builder oi(double aScaleLimit) {
      scaleLimit = aScaleLimit;
      return this;
    }

    public ap fFM() {
      return new ap(scaleLimit);
    }
  }
}
