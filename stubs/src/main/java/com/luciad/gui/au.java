// Stand-in for the host toolkit's icon wrapper that anchors an icon.
package com.luciad.gui;

public class au implements j {
  private final Icon icon;

  public au(Icon aIcon) {
    icon = aIcon;
  }
}
