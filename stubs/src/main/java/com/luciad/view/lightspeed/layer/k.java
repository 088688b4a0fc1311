// Stand-in for the host toolkit's Lightspeed query result under its short name.
package com.luciad.view.lightspeed.layer;

public interface k extends i {
  Object getDomainObject();

  Object fAD();

  Object cro();
}
