// Stand-in for the host toolkit's bounded shape: something with bounds.
package com.luciad.shape;

public interface Bounded {
  Bounds getBounds();
}
