// Stand-in for the host toolkit's 2D painter under its plain name: paints and hit-tests one model element.
package com.luciad.view.gxy;

import java.awt.Graphics;

public interface ILcdGXYPainter {
  void setObject(Object aObject);

  void paint(Graphics aGraphics, int aMode, ILcdGXYContext aGXYContext);

  boolean isTouched(Graphics aGraphics, int aMode, ILcdGXYContext aGXYContext);
}
