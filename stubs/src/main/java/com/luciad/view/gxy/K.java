package com.luciad.view.gxy;

// Stand-in for the host toolkit's 2D line or fill style.
public interface K {
}
