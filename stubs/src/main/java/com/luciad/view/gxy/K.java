// Stand-in for the host toolkit's 2D line or fill style.
package com.luciad.view.gxy;

public interface K {
}
