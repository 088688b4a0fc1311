// Stand-in for the host toolkit's 2D object editor.
package com.luciad.view.gxy;

public interface GXYEditor {
}
