// Stand-in for the host toolkit's visible bounds of a view in model coordinates.
package com.luciad.internal.view.lightspeed.util;

import com.luciad.reference.GeoReference;
import com.luciad.shape.Bounds;
import com.luciad.shape.shape3D.XYZBounds;
import com.luciad.transformation.GeoReferenceTransformation;
import com.luciad.util.BoundsException;
import com.luciad.util.NoBoundsException;
import com.luciad.view.lightspeed.RenderContext;

public final class ViewBoundsUtil {
  private ViewBoundsUtil() {
  }

  /** The view's world bounds, taken into the model reference and clipped to the model bounds. */
  public static Bounds computeBounds(RenderContext aContext, GeoReferenceTransformation aModelToWorld, Bounds aViewBounds, Bounds aModelBounds,
                                    boolean a, boolean b, boolean c) throws BoundsException {
    try {
      XYZBounds world = new XYZBounds();
      new GeoReferenceTransformation((GeoReference) aContext.getXYZWorldReference(), (GeoReference) aContext.getModelReference())
          .transformBounds(aContext.getView().getWorldBounds(), world);
      double x0 = Math.max(world.getLocation().getX(), aModelBounds.getLocation().getX());
      double y0 = Math.max(world.getLocation().getY(), aModelBounds.getLocation().getY());
      double x1 = Math.min(world.getLocation().getX() + world.getWidth(), aModelBounds.getLocation().getX() + aModelBounds.getWidth());
      double y1 = Math.min(world.getLocation().getY() + world.getHeight(), aModelBounds.getLocation().getY() + aModelBounds.getHeight());
      if (x1 <= x0 || y1 <= y0) {
        throw new BoundsException("The view does not show the model");
      }
      return new com.luciad.shape.shape2D.XYBounds(x0, y0, x1 - x0, y1 - y0);
    } catch (NoBoundsException e) {
      throw new BoundsException(e.getMessage());
    }
  }
}
