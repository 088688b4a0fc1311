// Stand-in for the host toolkit's composite icon.
package com.luciad.gui;

public class C implements j {
  private final java.util.List<Icon> icons = new java.util.ArrayList<>();

  public void a(Icon aIcon) {
    icons.add(aIcon);
  }
}
