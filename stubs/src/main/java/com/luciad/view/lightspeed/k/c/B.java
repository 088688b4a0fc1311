// Stand-in for the host toolkit's style change event.
package com.luciad.view.lightspeed.k.c;

public class B {
  private final Object source;
  private final Object objects;
  private final Object styles;

  public B(Object aSource, Object aObjects, Object aStyles) {
    source = aSource;
    objects = aObjects;
    styles = aStyles;
  }

  public Object fHh() {
    return source;
  }

  public Object fHi() {
    return objects;
  }

  public Object fHj() {
    return styles;
  }
}
