// Stand-in for the host toolkit's 2D painter provider: the painter for a model element.
package com.luciad.view.gxy;

public interface ILcdGXYPainterProvider {
  ILcdGXYPainter getGXYPainter(Object aObject);
}
