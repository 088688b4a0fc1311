// Stand-in for the host toolkit's Lightspeed view used by the samples (a plain view with a pixel scale and layers added by d).
package com.luciad.view.lightspeed;

public class k_2 extends View {
  public k_2(int aWidth, int aHeight, com.luciad.view.XYZWorldReference aWorldReference) {
    super(aWidth, aHeight, aWorldReference);
  }

  /** View pixels per screen pixel. */
  public double cpP() {
    return 1.0;
  }

  public void d(com.luciad.view.lightspeed.layer.o aLayer) {
    if (aLayer instanceof com.luciad.view.lightspeed.layer.ModelLayer) {
      addLayer((com.luciad.view.lightspeed.layer.ModelLayer) aLayer);
    }
  }
}
