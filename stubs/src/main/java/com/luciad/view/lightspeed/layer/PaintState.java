// Stand-in for the host toolkit's paint state (regular, selected).
package com.luciad.view.lightspeed.layer;

public class PaintState {
  public static final PaintState REGULAR = new PaintState("REGULAR");

  private final String name;

  protected PaintState(String aName) {
    name = aName;
  }

  @Override
  public String toString() {
    return name;
  }
}
