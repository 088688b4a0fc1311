// Stand-in for the host toolkit's 2D pen under its short name.
package com.luciad.view.gxy;

public interface L extends GXYPen {
}
