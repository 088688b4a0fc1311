// Stand-in for the host toolkit's view scale calculator: view pixels per model unit squared.
package com.luciad.internal.view.lightspeed.painter.measure;

import com.luciad.shape.Bounds;
import com.luciad.shape.Point;
import com.luciad.shape.shape3D.EditablePoint3D;
import com.luciad.view.lightspeed.ViewContext;

public class ViewScaleCalculator {
  public void setCaching(boolean aCaching) {
  }

  public void adjustPoint(ViewContext aContext, Bounds aBounds, EditablePoint3D aPoint) {
  }

  public double computeSurfaceScale(ViewContext aContext, Bounds aBounds, Point aPoint) {
    double pixelsPerUnit = aContext.getView().getWidth() / aContext.getView().getWorldBounds().getWidth();
    return pixelsPerUnit * pixelsPerUnit;
  }
}
