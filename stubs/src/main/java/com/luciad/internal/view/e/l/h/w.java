// Stand-in for the host toolkit's terrain tile range.
package com.luciad.internal.view.e.l.h;

public class w {
}
