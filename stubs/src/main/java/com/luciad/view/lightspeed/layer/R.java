// Stand-in for the host toolkit's paint representation under its short name.
package com.luciad.view.lightspeed.layer;

public class R extends PaintRepresentation {
  public static final R TkG = new R("BODY");
  public static final R TkH = new R("LABEL");

  private R(String aName) {
    super(aName);
  }
}
