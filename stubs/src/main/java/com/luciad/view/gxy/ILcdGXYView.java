// Stand-in for the host toolkit's 2D view under its plain name: size, world reference, view-to-world transformation.
package com.luciad.view.gxy;

import com.luciad.view.ILcdXYWorldReference;

import java.awt.Color;

public interface ILcdGXYView {
  int getWidth();

  int getHeight();

  ILcdXYWorldReference getXYWorldReference();

  ILcdGXYViewXYWorldTransformation getGXYViewXYWorldTransformation();

  Color getBackground();
}
