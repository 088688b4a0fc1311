// Stand-in for the host toolkit's style change listener.
package com.luciad.view.lightspeed.k.c;

public interface q {
  void styleChanged(B aEvent);
}
