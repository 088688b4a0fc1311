// Stand-in for the host toolkit's terrain tile painter.
package com.luciad.internal.view.e.l.c;

public interface e {
}
