package com.luciad.internal.samples.common;

import java.awt.GraphicsEnvironment;
import java.awt.HeadlessException;
import java.awt.Toolkit;

/**
 * Gives the screen resolution in dots per inch, also on a machine without a screen.
 */
public final class ScreenResolutionUtil {

  /**
   * The resolution assumed when there is no screen to ask.
   */
  private static final int DEFAULT_RESOLUTION = 96;

  private ScreenResolutionUtil() {
  }

  /**
   * Returns the screen resolution in dots per inch, or 96 on a headless machine.
   */
  public static int getScreenResolution() {
    if (GraphicsEnvironment.isHeadless()) {
      return DEFAULT_RESOLUTION;
    }
    try {
      int resolution = Toolkit.getDefaultToolkit().getScreenResolution();
      return resolution > 0 ? resolution : DEFAULT_RESOLUTION;
    } catch (HeadlessException e) {
      return DEFAULT_RESOLUTION;
    }
  }
}
