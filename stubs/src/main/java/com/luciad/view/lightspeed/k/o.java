// Stand-in for the host toolkit's Lightspeed elevation mode.
package com.luciad.view.lightspeed.k;

public final class o {
  public static final o TtO = new o();

  private o() {
  }
}
