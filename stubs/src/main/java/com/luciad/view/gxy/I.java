package com.luciad.view.gxy;

// Stand-in for the host toolkit's 2D painter under its short name.
public interface I {
}
