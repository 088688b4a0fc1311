// Stand-in for the host toolkit's terrain tile renderer.
package com.luciad.internal.view.e.l.c.b;

public class e {
}
