// Stand-in for the host toolkit's 2D paint context: view, layer, their transformations and the point of interest.
package com.luciad.view.gxy;

import com.luciad.transformation.TLcdDefaultModelXYWorldTransformation;

public interface ILcdGXYContext {
  ILcdGXYView getGXYView();

  ILcdGXYLayer getGXYLayer();

  ILcdGXYViewXYWorldTransformation getGXYViewXYWorldTransformation();

  TLcdDefaultModelXYWorldTransformation getModelXYWorldTransformation();

  /** The view x of the point of interest (hit tests). */
  int getX();

  /** The view y of the point of interest (hit tests). */
  int getY();
}
