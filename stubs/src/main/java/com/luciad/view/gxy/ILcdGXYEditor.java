// Stand-in for the host toolkit's 2D editor (a type only: nothing here edits, labels or pens).
package com.luciad.view.gxy;

public interface ILcdGXYEditor {
}
