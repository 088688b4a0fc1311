// Stand-in for the host toolkit's Lightspeed query result under its short name.
package com.luciad.view.lightspeed.layer;

public interface l {
  Object getDomainObject();

  Object coh();
}
