// Stand-in for the host toolkit's builder of terrain render settings.
package com.luciad.internal.lightspeed.view.layer.terrain;

public class o {
  public o crB() {
    return this;
  }

  public o crD() {
    return this;
  }

  public o crG() {
    return this;
  }

  public n crI() {
    return new n();
  }
}
