// Stand-in for the host toolkit's Lightspeed query result under its short name.
package com.luciad.view.lightspeed.layer;

public interface m extends i {
  Object getDomainObject();

  com.luciad.shape.Point dUq();

  Object cNR();
}
