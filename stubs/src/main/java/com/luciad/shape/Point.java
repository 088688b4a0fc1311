// Stand-in for the host toolkit's point: x and y of a location.
package com.luciad.shape;

public interface Point {
  double getX();

  double getY();
}
