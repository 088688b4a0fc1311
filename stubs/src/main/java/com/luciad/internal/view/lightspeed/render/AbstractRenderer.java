// Stand-in for the host toolkit's renderer run for a render context (here synchronously).
package com.luciad.internal.view.lightspeed.render;

import com.luciad.view.lightspeed.RenderContext;

public abstract class AbstractRenderer {
  protected AbstractRenderer(boolean aSynchronous) {
  }

  public void render(RenderContext aContext) {
    onRender(aContext);
  }

  protected abstract void onRender(RenderContext aContext);
}
