// Stand-in for the host toolkit's math helpers.
package com.luciad.internal.util;

public final class MathUtil {
  private MathUtil() {
  }

  public static int clamp(long aValue, int aMin, int aMax) {
    return (int) Math.max(aMin, Math.min(aMax, aValue));
  }
}
