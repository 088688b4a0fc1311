// Stand-in for the host toolkit's 2D label painter.
package com.luciad.view.gxy;

public interface GXYLabelPainter {
}
