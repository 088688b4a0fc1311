// Stand-in for the host toolkit's terrain tile.
package com.luciad.internal.view.e.l.c;

public interface a {
}
