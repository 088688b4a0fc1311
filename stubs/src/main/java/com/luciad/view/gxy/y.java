// Stand-in for the host toolkit's 2D label painter provider.
package com.luciad.view.gxy;

public interface y extends Cloneable {
  w getGXYLabelPainter(Object aObject);

  Object clone();
}
