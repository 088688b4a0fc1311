// Stand-in for the host toolkit's Lightspeed render status.
package com.luciad.view.lightspeed;

public final class RenderStatus extends G {
  public static final RenderStatus COMPLETE = new RenderStatus(true);
  public static final RenderStatus INCOMPLETE = new RenderStatus(false);

  private RenderStatus(boolean aComplete) {
    super(aComplete);
  }
}
