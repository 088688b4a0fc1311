// Stand-in for the host toolkit's GL drawable under its short name (plain).
package com.luciad.view.c.a;

public interface l extends com.luciad.view.opengl.binding.Drawable {
  default Object cpS() {
    return null;
  }
}
