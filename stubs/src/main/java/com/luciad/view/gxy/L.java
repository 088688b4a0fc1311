package com.luciad.view.gxy;

// Stand-in for the host toolkit's 2D pen under its short name.
public interface L extends GXYPen {
}
