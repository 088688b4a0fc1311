// Stand-in for the host toolkit's terrain tile cache.
package com.luciad.internal.view.e.l.c;

public class c {
}
