// Stand-in for the host toolkit's longitude helpers.
package com.luciad.util;

public final class LonLatUtil {
  private LonLatUtil() {
  }

  public static double normalizeLon(double aLon) {
    double lon = ((aLon + 180) % 360 + 360) % 360 - 180;
    return lon == -180 && aLon > 0 ? 180 : lon;
  }
}
