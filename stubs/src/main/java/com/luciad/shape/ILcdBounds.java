// Stand-in for the host toolkit's bounds under its plain name; joins the Bounds stand-in by subtyping.
package com.luciad.shape;

import com.luciad.shape.shape2D.ILcd2DEditableBounds;

public interface ILcdBounds extends Bounds {
  ILcd2DEditableBounds cloneAs2DEditableBounds();
}
