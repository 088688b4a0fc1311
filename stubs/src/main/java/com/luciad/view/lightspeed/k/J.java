// Stand-in for the host toolkit's Lightspeed line pattern.
package com.luciad.view.lightspeed.k;

public final class J {
  public static final J Tvj = new J();

  private J() {
  }
}
