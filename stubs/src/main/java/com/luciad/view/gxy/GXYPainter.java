// Stand-in for the host toolkit's 2D painter (and painter provider): paints one model object in a context.
package com.luciad.view.gxy;

import java.awt.Graphics;

public interface GXYPainter extends I {
  void setObject(Object aObject);

  void paint(Graphics aGraphics, int aMode, GXYContext aContext);

  /** The painter for an object: this painter, with the object set. */
  GXYPainter getGXYPainter(Object aObject);
}
