// Stand-in for the host toolkit's terrain node factory.
package com.luciad.internal.view.e.l.h;

public interface l {
  k createNode(v aRepresentation, com.luciad.view.lightspeed.r aContext);
}
