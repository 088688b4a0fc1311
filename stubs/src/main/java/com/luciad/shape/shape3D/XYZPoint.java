// Stand-in for the host toolkit's cartesian point: a mutable x, y (and z) value.
package com.luciad.shape.shape3D;

import com.luciad.shape.GeoPoint;
import com.luciad.shape.Point;
import com.luciad.shape.ShapePoint;

/**
 * Keeps only x and y: move3D and cloneAs3DEditablePoint drop z, which the library's 3D points
 * keep.
 */
public class XYZPoint implements EditablePoint3D, ShapePoint, GeoPoint, com.luciad.shape.D, com.luciad.shape.b.x {
  private double x;
  private double y;

  public XYZPoint() {
  }

  public XYZPoint(double aX, double aY) {
    x = aX;
    y = aY;
  }

  public double getX() {
    return x;
  }

  public double getY() {
    return y;
  }

  public void move2D(double aX, double aY) {
    x = aX;
    y = aY;
  }

  public com.luciad.shape.b.x cloneAs3DEditablePoint() {
    return new XYZPoint(x, y);
  }

  public void move3D(Point aPoint) {
    move2D(aPoint.getX(), aPoint.getY());
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof XYZPoint && ((XYZPoint) o).x == x && ((XYZPoint) o).y == y;
  }

  @Override
  public int hashCode() {
    return Double.hashCode(x) * 31 + Double.hashCode(y);
  }

  @Override
  public String toString() {
    return "(" + x + ", " + y + ")";
  }
}
