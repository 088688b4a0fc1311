// Stand-in helper for the host toolkit's references and transformations: the coordinate math of the reference stand-ins.
package standin.geo;

import com.luciad.projection.TLcdEquidistantCylindrical;
import com.luciad.projection.TLcdMercator;
import com.luciad.projection.TLcdPseudoMercator;
import com.luciad.projection.TLcdTransverseMercator;
import com.luciad.reference.TLcdGeodeticReference;
import com.luciad.reference.TLcdGridReference;

/**
 * Coordinate math behind the reference and transformation stand-ins: geodetic (lon/lat degrees)
 * and grid references (equidistant cylindrical, Mercator, pseudo-Mercator, transverse Mercator
 * on a sphere of the WGS 84 semi-major axis, with false easting/northing and scale).
 */
public final class GeoMath {
  public static final double R = 6378137.0;

  private GeoMath() {
  }

  /** Point in aReference to lon/lat degrees; false when it has no lon/lat. */
  public static boolean toLonLat(Object aReference, double aX, double aY, double[] aOut) {
    if (aReference instanceof TLcdGeodeticReference) {
      aOut[0] = aX;
      aOut[1] = aY;
      return true;
    }
    if (!(aReference instanceof TLcdGridReference)) {
      return false;
    }
    TLcdGridReference grid = (TLcdGridReference) aReference;
    double x = (aX - grid.falseEasting) / grid.scale;
    double y = (aY - grid.falseNorthing) / grid.scale;
    Object p = grid.getProjection();
    if (p instanceof TLcdEquidistantCylindrical) {
      aOut[0] = Math.toDegrees(x / R);
      aOut[1] = Math.toDegrees(y / R);
    } else if (p instanceof TLcdMercator || p instanceof TLcdPseudoMercator) {
      aOut[0] = Math.toDegrees(x / R);
      aOut[1] = Math.toDegrees(2 * Math.atan(Math.exp(y / R)) - Math.PI / 2);
    } else if (p instanceof TLcdTransverseMercator) {
      double d = y / R;
      double lat = Math.asin(Math.sin(d) / Math.cosh(x / R));
      double dLon = Math.atan2(Math.sinh(x / R), Math.cos(d));
      aOut[0] = ((TLcdTransverseMercator) p).faD() + Math.toDegrees(dLon);
      aOut[1] = Math.toDegrees(lat);
    } else {
      return false;
    }
    return Math.abs(aOut[1]) <= 90 && !Double.isNaN(aOut[0]) && !Double.isNaN(aOut[1]);
  }

  /** Lon/lat degrees to a point in aReference; false when the point is outside the projection. */
  public static boolean fromLonLat(Object aReference, double aLon, double aLat, double[] aOut) {
    if (Math.abs(aLat) > 90) {
      return false;
    }
    if (aReference instanceof TLcdGeodeticReference) {
      aOut[0] = aLon;
      aOut[1] = aLat;
      return true;
    }
    if (!(aReference instanceof TLcdGridReference)) {
      return false;
    }
    TLcdGridReference grid = (TLcdGridReference) aReference;
    Object p = grid.getProjection();
    double x;
    double y;
    if (p instanceof TLcdEquidistantCylindrical) {
      x = R * Math.toRadians(aLon);
      y = R * Math.toRadians(aLat);
    } else if (p instanceof TLcdMercator || p instanceof TLcdPseudoMercator) {
      if (Math.abs(aLat) > 89.5) {
        return false;
      }
      x = R * Math.toRadians(aLon);
      y = R * Math.log(Math.tan(Math.PI / 4 + Math.toRadians(aLat) / 2));
    } else if (p instanceof TLcdTransverseMercator) {
      double dLon = Math.toRadians(aLon - ((TLcdTransverseMercator) p).faD());
      double lat = Math.toRadians(aLat);
      double b = Math.cos(lat) * Math.sin(dLon);
      if (Math.abs(b) >= 0.9999) {
        return false;
      }
      x = R * 0.5 * Math.log((1 + b) / (1 - b));
      y = R * Math.atan2(Math.tan(lat), Math.cos(dLon));
    } else {
      return false;
    }
    aOut[0] = grid.falseEasting + grid.scale * x;
    aOut[1] = grid.falseNorthing + grid.scale * y;
    return true;
  }

  /** Point from one reference to another; equal references copy the point. */
  public static boolean transform(Object aSource, Object aTarget, double aX, double aY, double[] aOut) {
    if (aSource != null && aSource.equals(aTarget)) {
      aOut[0] = aX;
      aOut[1] = aY;
      return true;
    }
    double[] ll = new double[2];
    return toLonLat(aSource, aX, aY, ll) && fromLonLat(aTarget, ll[0], ll[1], aOut);
  }

  /**
   * Bounds from one reference to another, by sampling a grid of points over the source box:
   * {x, y, width, height}, or null when no sample point transforms.
   */
  public static double[] transformBounds(Object aSource, Object aTarget, double aX, double aY, double aWidth, double aHeight) {
    double minX = Double.POSITIVE_INFINITY, minY = Double.POSITIVE_INFINITY;
    double maxX = Double.NEGATIVE_INFINITY, maxY = Double.NEGATIVE_INFINITY;
    double[] out = new double[2];
    int n = 32;
    for (int i = 0; i <= n; i++) {
      for (int j = 0; j <= n; j++) {
        if (transform(aSource, aTarget, aX + aWidth * i / n, aY + aHeight * j / n, out)) {
          minX = Math.min(minX, out[0]);
          minY = Math.min(minY, out[1]);
          maxX = Math.max(maxX, out[0]);
          maxY = Math.max(maxY, out[1]);
        }
      }
    }
    if (minX > maxX) {
      return null;
    }
    return new double[]{minX, minY, maxX - minX, maxY - minY};
  }
}
