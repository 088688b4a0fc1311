// Stand-in for the host toolkit's render status combination.
package com.luciad.internal.lightspeed.view.layer.terrain;

import com.luciad.view.lightspeed.G;

public final class p {
  private p() {
  }

  public static G crJ() {
    return G.SHe;
  }

  public static G a(G aFirst, G aSecond) {
    return aFirst.isComplete() && aSecond.isComplete() ? G.SHe : G.SHd;
  }

  public static G a(G aStatus) {
    return aStatus;
  }
}
