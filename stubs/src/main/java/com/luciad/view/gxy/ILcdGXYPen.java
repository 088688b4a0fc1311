// Stand-in for the host toolkit's 2D pen (a type only: nothing here edits, labels or pens).
package com.luciad.view.gxy;

public interface ILcdGXYPen {
}
