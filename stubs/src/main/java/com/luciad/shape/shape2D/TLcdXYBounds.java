// Stand-in for the host toolkit's 2D cartesian bounds under its plain name; joins XYBounds by subtyping.
package com.luciad.shape.shape2D;

import com.luciad.shape.ILcdBounds;

public class TLcdXYBounds extends XYBounds implements ILcd2DEditableBounds {
  public TLcdXYBounds() {
  }

  public TLcdXYBounds(double aX, double aY, double aWidth, double aHeight) {
    super(aX, aY, aWidth, aHeight);
  }

  public TLcdXYBounds(ILcdBounds aBounds) {
    super(aBounds);
  }

  @Override
  public ILcd2DEditableBounds cloneAs2DEditableBounds() {
    return new TLcdXYBounds(x, y, width, height);
  }
}
