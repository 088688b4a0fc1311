// Stand-in for the host toolkit's paint guard: tracks whether a paint runs and whether it was asked to stop.
package com.luciad.internal.view.gxy;

public class PaintGuard {
  private int painting;
  private volatile boolean stopped;

  public PaintGuard() {
  }

  public synchronized void beginPaint() {
    painting++;
    stopped = false;
  }

  public synchronized void endPaint() {
    painting--;
  }

  public void stopPainting() {
    stopped = true;
  }
}
