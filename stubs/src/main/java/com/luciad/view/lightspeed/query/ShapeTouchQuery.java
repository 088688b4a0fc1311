// Stand-in for the host toolkit's shape touch query: the shapes under a view point.
package com.luciad.view.lightspeed.query;

import com.luciad.shape.Point;
import com.luciad.shape.shape2D.XYBounds;
import com.luciad.view.lightspeed.layer.InteractiveLayer;
import com.luciad.view.lightspeed.layer.S;

public class ShapeTouchQuery extends com.luciad.view.lightspeed.h.g {
  private final InteractiveLayer layer;
  private final Point viewPoint;

  public ShapeTouchQuery(InteractiveLayer aLayer, Point aViewPoint, double aSensitivity) {
    super(S.TkM, new XYBounds(aViewPoint.getX(), aViewPoint.getY(), 0, 0), aSensitivity);
    layer = aLayer;
    viewPoint = aViewPoint;
  }

  public Point getViewPoint() {
    return viewPoint;
  }
}
