// Stand-in for the host toolkit's scheduler of image model updates (here: runs the renderer on each prepare).
package com.luciad.internal.view.lightspeed.raster.model;

import com.luciad.internal.view.lightspeed.render.AbstractRenderer;
import com.luciad.view.lightspeed.RenderContext;
import com.luciad.view.lightspeed.RenderStatus;

public class ImageUpdateScheduler {
  private final AbstractRenderer renderer;

  public ImageUpdateScheduler(AbstractRenderer aRenderer, boolean a, int aThreads, String aName, boolean b, Object aLogger) {
    renderer = aRenderer;
  }

  public void prepareRender(RenderContext aContext) {
    renderer.render(aContext);
  }

  public RenderStatus getRenderStatus() {
    return RenderStatus.COMPLETE;
  }

  public void dispose() {
  }
}
