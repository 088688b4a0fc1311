// Stand-in for the host toolkit's cartesian 3D bounds under its plain name; joins XYZBounds by subtyping.
package com.luciad.shape.shape3D;

import com.luciad.shape.shape2D.ILcd2DEditableBounds;
import com.luciad.shape.shape2D.TLcdXYBounds;

public class TLcdXYZBounds extends XYZBounds implements ILcd3DEditableBounds {
  public TLcdXYZBounds() {
  }

  @Override
  public ILcd2DEditableBounds cloneAs2DEditableBounds() {
    return new TLcdXYBounds(x, y, width, height);
  }
}
