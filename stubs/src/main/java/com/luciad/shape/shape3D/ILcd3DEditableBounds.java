// Stand-in for the host toolkit's editable 3D bounds under its plain name; joins EditableBounds3D by subtyping.
package com.luciad.shape.shape3D;

import com.luciad.shape.ILcdBounds;

public interface ILcd3DEditableBounds extends ILcdBounds, EditableBounds3D {
}
