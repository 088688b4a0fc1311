// Stand-in for the host toolkit's 2D layer under its short name (a GXYLayer that is a view layer).
package com.luciad.view.gxy;

public interface A extends GXYLayer, com.luciad.view.s {
}
