// Stand-in for the host toolkit's reference helpers: a point from one geo reference to another.
package com.luciad.internal.earth.util;

import com.luciad.reference.GeoReference;
import com.luciad.shape.GeoPoint;
import com.luciad.shape.shape2D.XYPoint;
import com.luciad.util.OutOfBoundsException;
import standin.geo.GeoMath;

public final class ReferenceUtil {
  private ReferenceUtil() {
  }

  public static com.luciad.shape.Bounds transformBounds(com.luciad.shape.Bounds aBounds, GeoReference aSource, GeoReference aTarget)
      throws com.luciad.util.NoBoundsException {
    com.luciad.shape.shape3D.XYZBounds result = new com.luciad.shape.shape3D.XYZBounds();
    new com.luciad.transformation.GeoReferenceTransformation(aSource, aTarget).transformBounds(aBounds, result);
    return result;
  }

  /** Whether lon/lat bounds span all longitudes. */
  public static boolean spansWorld(Object aReference, com.luciad.shape.Bounds aBounds) {
    return aBounds.getWidth() >= 360;
  }

  /** A point between any two geo references (a point outside the target throws). */
  public static com.luciad.shape.Point transformPoint(com.luciad.shape.Point aPoint, Object aSource, Object aTarget) throws OutOfBoundsException {
    return transformPoint(new XYPoint(aPoint.getX(), aPoint.getY()), (GeoReference) aSource, (GeoReference) aTarget);
  }

  public static GeoPoint transformPoint(GeoPoint aPoint, GeoReference aSource, GeoReference aTarget) throws OutOfBoundsException {
    double[] out = new double[2];
    if (!GeoMath.transform(aSource, aTarget, aPoint.getX(), aPoint.getY(), out)) {
      throw new OutOfBoundsException("Point " + aPoint + " cannot be transformed");
    }
    return new XYPoint(out[0], out[1]);
  }
}
