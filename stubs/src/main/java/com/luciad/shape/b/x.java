// Stand-in for the host toolkit's editable 3D point under its short name.
package com.luciad.shape.b;

import com.luciad.shape.D;
import com.luciad.shape.shape3D.EditablePoint3D;

public interface x extends EditablePoint3D, D {
  x cloneAs3DEditablePoint();
}
