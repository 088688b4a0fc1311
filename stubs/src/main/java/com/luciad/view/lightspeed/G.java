// Stand-in for the host toolkit's Lightspeed render status under its short name.
package com.luciad.view.lightspeed;

public class G {
  public static final G SHe = new G(true);
  public static final G SHd = new G(false);

  private final boolean complete;

  protected G(boolean aComplete) {
    complete = aComplete;
  }

  public boolean isComplete() {
    return complete;
  }

  @Override
  public String toString() {
    return complete ? "COMPLETE" : "INCOMPLETE";
  }
}
