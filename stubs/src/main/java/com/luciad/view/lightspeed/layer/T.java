// Stand-in for the host toolkit's paint state under its short name.
package com.luciad.view.lightspeed.layer;

public class T extends PaintState {
  public static final T TkS = new T("REGULAR");
  public static final T TkT = new T("SELECTED");

  private T(String aName) {
    super(aName);
  }
}
