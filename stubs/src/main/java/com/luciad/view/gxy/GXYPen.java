// Stand-in for the host toolkit's 2D pen.
package com.luciad.view.gxy;

public interface GXYPen {
}
