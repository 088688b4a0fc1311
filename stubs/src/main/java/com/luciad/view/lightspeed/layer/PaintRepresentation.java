// Stand-in for the host toolkit's paint representation (body, label).
package com.luciad.view.lightspeed.layer;

public class PaintRepresentation {
  public static final PaintRepresentation MAIN = new PaintRepresentation("BODY");

  private final String name;

  protected PaintRepresentation(String aName) {
    name = aName;
  }

  @Override
  public String toString() {
    return name;
  }
}
