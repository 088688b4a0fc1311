package com.luciad.shape;

// Stand-in for the host toolkit's bounded shape: something with bounds.
public interface Bounded {
  Bounds getBounds();
}
