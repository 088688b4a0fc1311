// Stand-in for the host toolkit's base of editable 2D bounds: location, width, height and a defined flag.
package com.luciad.shape.shape2D;

import com.luciad.shape.Bounds;
import com.luciad.shape.Point;

public abstract class ALcd2DEditableBounds implements ILcd2DEditableBounds {
  protected double fX, fY, fWidth, fHeight;
  private boolean fDefined = true;

  protected ALcd2DEditableBounds(double aX, double aY, double aWidth, double aHeight) {
    fX = aX;
    fY = aY;
    fWidth = aWidth;
    fHeight = aHeight;
  }

  /**
   * Only stored in this stub: no method reads fDefined, so undefined bounds still union, contain
   * and compare by their numbers, whereas in the toolkit a union into undefined bounds takes the
   * other bounds as they are.
   */
  public void setDefined(boolean aDefined) {
    fDefined = aDefined;
  }

  public Point getLocation() {
    return new XYPoint(fX, fY);
  }

  public double getWidth() {
    return fWidth;
  }

  public double getHeight() {
    return fHeight;
  }

  public void move2D(double aX, double aY) {
    fX = aX;
    fY = aY;
  }

  public void setWidth(double aWidth) {
    fWidth = aWidth;
  }

  public void setHeight(double aHeight) {
    fHeight = aHeight;
  }

  public boolean contains2D(Point aPoint) {
    return aPoint.getX() >= fX && aPoint.getX() <= fX + fWidth && aPoint.getY() >= fY && aPoint.getY() <= fY + fHeight;
  }

  public void setTo2DUnion(Bounds aBounds) {
    double minX = Math.min(fX, aBounds.getLocation().getX());
    double minY = Math.min(fY, aBounds.getLocation().getY());
    double maxX = Math.max(fX + fWidth, aBounds.getLocation().getX() + aBounds.getWidth());
    double maxY = Math.max(fY + fHeight, aBounds.getLocation().getY() + aBounds.getHeight());
    fX = minX;
    fY = minY;
    fWidth = maxX - minX;
    fHeight = maxY - minY;
  }

  @Override
  public boolean equals(Object aObject) {
    if (aObject == null || aObject.getClass() != getClass()) {
      return false;
    }
    ALcd2DEditableBounds b = (ALcd2DEditableBounds) aObject;
    return b.fX == fX && b.fY == fY && b.fWidth == fWidth && b.fHeight == fHeight;
  }

  @Override
  public int hashCode() {
    return Double.hashCode(fX) ^ 7 * Double.hashCode(fY) ^ 31 * Double.hashCode(fWidth) ^ 131 * Double.hashCode(fHeight);
  }

  @Override
  public String toString() {
    return getClass().getSimpleName() + "[" + fX + ", " + fY + ", " + fWidth + " x " + fHeight + "]";
  }
}
