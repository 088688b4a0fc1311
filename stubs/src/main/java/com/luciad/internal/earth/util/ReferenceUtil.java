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

  public static GeoPoint transformPoint(GeoPoint aPoint, GeoReference aSource, GeoReference aTarget) throws OutOfBoundsException {
    double[] out = new double[2];
    if (!GeoMath.transform(aSource, aTarget, aPoint.getX(), aPoint.getY(), out)) {
      throw new OutOfBoundsException("Point " + aPoint + " cannot be transformed");
    }
    return new XYPoint(out[0], out[1]);
  }
}
