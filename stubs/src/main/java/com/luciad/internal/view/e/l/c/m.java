// Stand-in for the host toolkit's terrain tile factory.
package com.luciad.internal.view.e.l.c;

public interface m {
}
