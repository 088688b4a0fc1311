package com.luciad.internal.samples.common;

import java.awt.Color;

/**
 * The colours the samples draw their own shapes and icons with.
 */
public final class SampleColors {
  public static final Color FILL_COLOR = new Color(255, 200, 0, 96);
  public static final Color LINE_COLOR = new Color(230, 120, 0);
  public static final Color LINE_SELECTION_COLOR = new Color(220, 0, 0);
  public static final Color ICON_COLOR = new Color(40, 40, 40);

  private SampleColors() {
  }
}
