// Stand-in for the host toolkit's 2D label painter that is its own provider.
package com.luciad.view.gxy;

public interface aM extends y, w {
}
