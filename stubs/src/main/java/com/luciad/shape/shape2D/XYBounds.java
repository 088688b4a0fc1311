// Stand-in for the host toolkit's 2D cartesian bounds.
package com.luciad.shape.shape2D;

import com.luciad.shape.Bounds;
import com.luciad.shape.shape3D.XYZBounds;

public class XYBounds extends XYZBounds implements MutableBounds2D {
  public XYBounds() {
  }

  public XYBounds(double aX, double aY, double aWidth, double aHeight) {
    super(aX, aY, aWidth, aHeight);
  }

  public XYBounds(Bounds aBounds) {
    super(aBounds.getLocation().getX(), aBounds.getLocation().getY(), aBounds.getWidth(), aBounds.getHeight());
  }

  private boolean defined = true;

  public void setDefined(boolean aDefined) {
    defined = aDefined;
  }
}
