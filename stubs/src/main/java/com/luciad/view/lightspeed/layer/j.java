// Stand-in for the host toolkit's Lightspeed query result under its short name.
package com.luciad.view.lightspeed.layer;

public interface j {
  Object getDomainObject();

  com.luciad.shape.i getViewBounds();

  Object cro();
}
