package com.luciad.view.gxy;

// Stand-in for the host toolkit's 2D label painter under its short name.
public interface w extends GXYLabelPainter {
}
