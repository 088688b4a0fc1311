// Stand-in for the host toolkit's editable 2D bounds.
package com.luciad.shape.shape2D;

import com.luciad.shape.Bounds;

public interface EditableXYBounds extends Bounds, EditableBounds2D {
  void move2D(double aX, double aY);

  void setWidth(double aWidth);

  void setHeight(double aHeight);

  void setTo2DUnion(Bounds aBounds);

  /**
   * Shrinks these bounds to their intersection with the given bounds (empty when they do not meet).
   */
  default void setTo2DIntersection(Bounds aBounds) {
    double minX = Math.max(getLocation().getX(), aBounds.getLocation().getX());
    double minY = Math.max(getLocation().getY(), aBounds.getLocation().getY());
    double maxX = Math.min(getLocation().getX() + getWidth(), aBounds.getLocation().getX() + aBounds.getWidth());
    double maxY = Math.min(getLocation().getY() + getHeight(), aBounds.getLocation().getY() + aBounds.getHeight());
    move2D(minX, minY);
    setWidth(Math.max(0, maxX - minX));
    setHeight(Math.max(0, maxY - minY));
  }
}
