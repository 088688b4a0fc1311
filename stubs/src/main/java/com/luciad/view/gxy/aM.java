package com.luciad.view.gxy;

// Stand-in for the host toolkit's 2D label painter that is its own provider.
public interface aM extends y, w {
}
