// Stand-in for the host toolkit's view state of a render context.
package com.luciad.internal.view.lightspeed;

import com.luciad.internal.view.ViewState;
import com.luciad.view.lightspeed.RenderContext;
import com.luciad.view.lightspeed.ViewContext;

public class RenderContextViewState implements ViewState, LightspeedPaintState {
  private final RenderContext context;

  public RenderContextViewState(RenderContext aContext) {
    context = aContext;
  }

  public RenderContext getRenderContext() {
    return context;
  }

  public ViewContext getViewContext() {
    return context;
  }

  public int getWidth() {
    return context.getView().getWidth();
  }

  public int getHeight() {
    return context.getView().getHeight();
  }
}
