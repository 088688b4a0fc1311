package com.luciad.shape;

// Stand-in for the host toolkit's point: x and y of a location.
public interface Point {
  double getX();

  double getY();
}
