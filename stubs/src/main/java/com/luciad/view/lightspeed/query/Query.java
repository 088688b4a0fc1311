// Stand-in for the host toolkit's Lightspeed query.
package com.luciad.view.lightspeed.query;

public interface Query<T> {
  Object getResult();
}
