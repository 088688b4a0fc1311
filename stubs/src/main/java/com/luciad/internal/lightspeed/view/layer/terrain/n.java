// Stand-in for the host toolkit's terrain render settings.
package com.luciad.internal.lightspeed.view.layer.terrain;

public class n {
  public static o cry() {
    return new o();
  }
}
