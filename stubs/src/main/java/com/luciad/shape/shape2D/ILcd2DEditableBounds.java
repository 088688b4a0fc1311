// Stand-in for the host toolkit's editable 2D bounds under its plain name; joins EditableXYBounds by subtyping.
package com.luciad.shape.shape2D;

import com.luciad.shape.ILcdBounds;

public interface ILcd2DEditableBounds extends ILcdBounds, EditableXYBounds {
}
