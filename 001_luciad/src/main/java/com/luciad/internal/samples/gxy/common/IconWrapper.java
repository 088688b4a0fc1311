package com.luciad.internal.samples.gxy.common;

import com.luciad.gui.Icon;
import com.luciad.gui.j;

/**
 * An icon shown through another one, with a margin in pixels around it.
 */
public class IconWrapper implements j {
  private final Icon icon;
  private final int margin;

  public IconWrapper(Icon aIcon, int aMargin) {
    icon = aIcon;
    margin = aMargin;
  }

  public Icon getIcon() {
    return icon;
  }

  public int getMargin() {
    return margin;
  }
}
