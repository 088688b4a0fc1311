// Stand-in for the host toolkit's style collector that passes styles on.
package com.luciad.view.lightspeed.k.c;

import java.util.List;

public class j implements h {
  private final h delegate;

  public j(h aDelegate) {
    delegate = aDelegate;
  }

  public h styles(List<? extends com.luciad.view.lightspeed.k.e> aStyles) {
    return delegate.styles(aStyles);
  }
}
