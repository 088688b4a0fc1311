package com.luciad.internal.samples.common;

import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;

/**
 * The resolution of the screen in dots per inch.
 */
public final class ScreenResolution {
  private static final double FALLBACK_DPI = 96;

  private ScreenResolution() {
  }

  public static double getDotsPerInch(DpiSource aSource) {
    if (GraphicsEnvironment.isHeadless()) {
      return FALLBACK_DPI;
    }
    try {
      return Toolkit.getDefaultToolkit().getScreenResolution();
    } catch (RuntimeException e) {
      return FALLBACK_DPI;
    }
  }
}
