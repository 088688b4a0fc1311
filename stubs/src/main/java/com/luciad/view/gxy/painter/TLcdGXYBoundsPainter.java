// Stand-in for the host toolkit's bounds painter: hit test of the context's point against model bounds in the view.
package com.luciad.view.gxy.painter;

import com.luciad.shape.ILcdBounds;
import com.luciad.shape.shape2D.TLcdXYBounds;
import com.luciad.view.gxy.ALcdGXYPainter;
import com.luciad.view.gxy.ILcdGXYContext;

import java.awt.Graphics;

public class TLcdGXYBoundsPainter extends ALcdGXYPainter {
  private Object fObject;
  private int fMode;

  public void setMode(int aMode) {
    fMode = aMode;
  }

  public void setObject(Object aObject) {
    fObject = aObject;
  }

  /** Outlines the bounds. */
  public void paint(Graphics aGraphics, int aMode, ILcdGXYContext aGXYContext) {
    // Only outlines the bounds, ignoring aMode and fMode, while the toolkit's painter fills or
    // outlines according to its mode.
    TLcdXYBounds view = viewBounds(aGXYContext);
    if (view != null) {
      aGraphics.drawRect((int) view.getLocation().getX(), (int) view.getLocation().getY(), (int) view.getWidth(), (int) view.getHeight());
    }
  }

  /** Whether the context's point lies in the bounds (model coordinates), shown in the view. */
  public boolean isTouched(Graphics aGraphics, int aMode, ILcdGXYContext aGXYContext) {
    TLcdXYBounds view = viewBounds(aGXYContext);
    if (view == null) {
      return false;
    }
    double x = aGXYContext.getX();
    double y = aGXYContext.getY();
    // Tests exact containment in view pixels, with none of the sensitivity margin that the
    // toolkit's painter allows.
    return x >= view.getLocation().getX() && x <= view.getLocation().getX() + view.getWidth()
           && y >= view.getLocation().getY() && y <= view.getLocation().getY() + view.getHeight();
  }

  private TLcdXYBounds viewBounds(ILcdGXYContext aGXYContext) {
    if (!(fObject instanceof ILcdBounds)) {
      return null;
    }
    ILcdBounds bounds = (ILcdBounds) fObject;
    TLcdXYBounds world = new TLcdXYBounds();
    try {
      aGXYContext.getModelXYWorldTransformation().modelBoundsToWorld(bounds, world);
    } catch (com.luciad.util.OutOfBoundsException e) {
      return null;
    }
    TLcdXYBounds view = new TLcdXYBounds();
    aGXYContext.getGXYViewXYWorldTransformation().worldBounds2viewXYSFCT(world, view);
    return view;
  }
}
