// Stand-in for the host toolkit's collector of the styles of objects (label output).
package com.luciad.view.lightspeed.k.c;

public interface b extends h {
}
