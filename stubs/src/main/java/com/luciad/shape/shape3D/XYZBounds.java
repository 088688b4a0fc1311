// Stand-in for the host toolkit's cartesian bounds: a mutable box (x, y, width, height, depth).
package com.luciad.shape.shape3D;

import com.luciad.shape.Bounds;
import com.luciad.shape.Point;
import com.luciad.shape.i;
import com.luciad.shape.shape2D.EditableXYBounds;
import com.luciad.shape.shape2D.XYBounds;

public class XYZBounds implements EditableBounds3D, i {
  protected double x;
  protected double y;
  protected double width;
  protected double height;
  protected double depth;

  public XYZBounds() {
  }

  protected XYZBounds(double aX, double aY, double aWidth, double aHeight) {
    x = aX;
    y = aY;
    width = aWidth;
    height = aHeight;
  }

  public Point getLocation() {
    return new XYZPoint(x, y);
  }

  public double getWidth() {
    return width;
  }

  public double getHeight() {
    return height;
  }

  public double getDepth() {
    return depth;
  }

  /**
   * Only x and y are taken, unlike the toolkit's 3D bounds, whose move3D also sets the z of the
   * lower corner.
   */
  public void move3D(Point aPoint) {
    x = aPoint.getX();
    y = aPoint.getY();
  }

  public void move2D(double aX, double aY) {
    x = aX;
    y = aY;
  }

  public void setWidth(double aWidth) {
    width = aWidth;
  }

  public void setHeight(double aHeight) {
    height = aHeight;
  }

  public void setDepth(double aDepth) {
    depth = aDepth;
  }

  public EditableXYBounds cloneAs2DEditableBounds() {
    return new XYBounds(x, y, width, height);
  }

  public boolean contains2D(Point aPoint) {
    return aPoint.getX() >= x && aPoint.getX() <= x + width && aPoint.getY() >= y && aPoint.getY() <= y + height;
  }

  public void setTo2DUnion(Bounds aBounds) {
    double minX = Math.min(x, aBounds.getLocation().getX());
    double minY = Math.min(y, aBounds.getLocation().getY());
    double maxX = Math.max(x + width, aBounds.getLocation().getX() + aBounds.getWidth());
    double maxY = Math.max(y + height, aBounds.getLocation().getY() + aBounds.getHeight());
    x = minX;
    y = minY;
    width = maxX - minX;
    height = maxY - minY;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof XYZBounds)) {
      return false;
    }
    XYZBounds b = (XYZBounds) o;
    return b.x == x && b.y == y && b.width == width && b.height == height && b.depth == depth;
  }

  @Override
  public int hashCode() {
    return Double.hashCode(x) ^ 7 * Double.hashCode(y) ^ 31 * Double.hashCode(width) ^ 131 * Double.hashCode(height);
  }

  @Override
  public String toString() {
    return "[" + x + ", " + y + ", " + width + " x " + height + "]";
  }
}
