// Stand-in for the host toolkit's Lightspeed paint representation state (only the constant the files name).
package com.luciad.view.lightspeed.layer;

public final class S {
  public static final S TkM = new S("BODY");

  private final String name;

  private S(String aName) {
    name = aName;
  }

  public R dSs() {
    return R.TkG;
  }

  public T getPaintState() {
    return T.TkS;
  }

  @Override
  public String toString() {
    return name;
  }
}
