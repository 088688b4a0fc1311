// Stand-in for the host toolkit's 2D label painter under its short name.
package com.luciad.view.gxy;

public interface w extends GXYLabelPainter {
}
