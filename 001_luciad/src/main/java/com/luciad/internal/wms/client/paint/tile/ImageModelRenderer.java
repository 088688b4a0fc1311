/*
 * Render hook of a WmsImageModel: each render pass asks the model to update for that pass, unless
 * the model was disposed.
 */
package com.luciad.internal.wms.client.paint.tile;

import com.luciad.internal.view.lightspeed.RenderContextViewState;
import com.luciad.internal.view.lightspeed.render.AbstractRenderer;
import com.luciad.view.lightspeed.RenderContext;

class ImageModelRenderer extends AbstractRenderer {
  final WmsImageModel owner;

  ImageModelRenderer(WmsImageModel aOwner, boolean aSynchronous) {
    super(aSynchronous);
    owner = aOwner;
  }

  @Override
  protected void onRender(RenderContext aRenderContext) {
    if (!owner.disposed) {
      // The model's computeVisibleBounds casts the state back to RenderContextViewState, so this
      // wrapper type is required.
      owner.requestUpdate(new RenderContextViewState(aRenderContext));
    }
  }
}
