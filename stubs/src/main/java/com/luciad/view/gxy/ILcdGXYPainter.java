// Stand-in for the host toolkit's 2D painter under its plain name: paints and hit-tests one model element.
package com.luciad.view.gxy;

import com.luciad.shape.shape2D.ILcd2DEditableBounds;
import com.luciad.util.TLcdNoBoundsException;

import java.awt.Graphics;

public interface ILcdGXYPainter {
  void setObject(Object aObject);

  Object getObject();

  void paint(Graphics aGraphics, int aMode, ILcdGXYContext aGXYContext);

  boolean isTouched(Graphics aGraphics, int aMode, ILcdGXYContext aGXYContext);

  void boundsSFCT(Graphics aGraphics, int aMode, ILcdGXYContext aGXYContext, ILcd2DEditableBounds aBoundsSFCT) throws TLcdNoBoundsException;
}
