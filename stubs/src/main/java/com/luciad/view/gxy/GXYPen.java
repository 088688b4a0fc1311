package com.luciad.view.gxy;

// Stand-in for the host toolkit's 2D pen.
public interface GXYPen {
}
