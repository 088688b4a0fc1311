// Stand-in for the host toolkit's terrain node factory with the hooks a node is made from.
package com.luciad.internal.view.e.l.c.b;

import com.luciad.internal.view.e.l.h.k;
import com.luciad.internal.view.e.l.h.v;
import com.luciad.internal.view.lightspeed.painter.terrain.TerrainNodeFactory;
import com.luciad.view.lightspeed.r;

public abstract class c implements TerrainNodeFactory {
  public k createNode(v aRepresentation, r aContext) {
    k node = a(aRepresentation, null, aContext);
    if (node instanceof b) {
      ((b) node).setContext(aContext);
    }
    return node;
  }

  protected abstract k a(v aRepresentation, com.luciad.internal.view.e.l.c.m aParent, r aContext);

  protected com.luciad.internal.view.e.l.c.c dWg() {
    return new com.luciad.internal.view.e.l.c.c();
  }

  protected e dXA() {
    return new e();
  }

  protected com.luciad.internal.view.e.l.c.e dWh() {
    return dWX();
  }

  protected com.luciad.internal.view.e.l.c.e dWX() {
    return new a();
  }
}
