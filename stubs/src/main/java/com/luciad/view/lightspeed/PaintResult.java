// Stand-in for the host toolkit's Lightspeed paint result.
package com.luciad.view.lightspeed;

public final class PaintResult {
  public static final PaintResult COMPLETE = new PaintResult(true);
  public static final PaintResult INCOMPLETE = new PaintResult(false);

  private final boolean complete;

  private PaintResult(boolean aComplete) {
    complete = aComplete;
  }

  public boolean isComplete() {
    return complete;
  }

  public boolean ftg() {
    return complete;
  }
}
