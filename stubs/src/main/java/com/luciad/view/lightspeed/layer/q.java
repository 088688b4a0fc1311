// Stand-in for the host toolkit's Lightspeed layer type.
package com.luciad.view.lightspeed.layer;

public final class q {
  public static final q TjG = new q();

  private q() {
  }
}
