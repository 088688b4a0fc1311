// Stand-in for the host toolkit's Lightspeed view under another short name.
package com.luciad.view.lightspeed;

public class h_2 extends k_2 {
  public h_2(int aWidth, int aHeight, com.luciad.view.XYZWorldReference aWorldReference) {
    super(aWidth, aHeight, aWorldReference);
  }
}
