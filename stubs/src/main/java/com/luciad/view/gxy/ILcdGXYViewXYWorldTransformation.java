// Stand-in for the host toolkit's view-to-world transformation of a 2D view under its plain name.
package com.luciad.view.gxy;

import com.luciad.shape.ILcdBounds;
import com.luciad.shape.shape2D.ILcd2DEditableBounds;
import com.luciad.shape.shape3D.ILcd3DEditableBounds;

import java.awt.Rectangle;

public interface ILcdGXYViewXYWorldTransformation {
  void viewAWTBounds2worldSFCT(Rectangle aViewBounds, ILcd3DEditableBounds aWorldBoundsSFCT);

  void worldBounds2viewXYSFCT(ILcdBounds aWorldBounds, ILcd2DEditableBounds aViewBoundsSFCT);

  double worldToViewX(double aX);

  double worldToViewY(double aY);

  double viewToWorldX(double aX);

  double viewToWorldY(double aY);
}
