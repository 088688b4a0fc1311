// Stand-in for the host toolkit's bounds painter: holds bounds and a mode; with no pointer position in the context, nothing is touched.
package com.luciad.view.gxy.painter;

import com.luciad.view.gxy.GXYContext;

import java.awt.Graphics;

public class BoundsPainter {
  private Object object;
  private int mode;

  public BoundsPainter() {
  }

  public void setMode(int aMode) {
    mode = aMode;
  }

  public void setObject(Object aObject) {
    object = aObject;
  }

  public boolean isTouched(Graphics aGraphics, int aMode, GXYContext aContext) {
    return false;
  }
}
