// Stand-in for the host toolkit's base 2D painter: it is its own painter provider (sets the object, returns itself).
package com.luciad.view.gxy;

import java.awt.Graphics;

public abstract class ALcdGXYPainter implements ILcdGXYPainter, ILcdGXYPainterProvider, Cloneable {

  public ILcdGXYPainter getGXYPainter(Object aObject) {
    setObject(aObject);
    return this;
  }

  public boolean isTouched(Graphics aGraphics, int aMode, ILcdGXYContext aGXYContext) {
    return false;
  }
}
