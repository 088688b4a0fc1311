// Stand-in for the host toolkit's 2D painter under its short name.
package com.luciad.view.gxy;

public interface I {
}
