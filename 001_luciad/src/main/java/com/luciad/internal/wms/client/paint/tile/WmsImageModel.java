/*
 * Image model for a WMS layer: a WmsImageProvider supplies the images, an ImageUpdateScheduler
 * drives updates through an ImageModelRenderer, and model changes invalidate the view through a
 * weak listener. Each renderer pass calls requestUpdate with a RenderContextViewState, the only
 * state type computeVisibleBounds accepts. Tiles are read back as WmsTileImage, and the first one
 * maps world points to pixel positions.
 */
package com.luciad.internal.wms.client.paint.tile;

import com.luciad.internal.view.ViewState;
import com.luciad.internal.view.image.provider.ImageProvider;
import com.luciad.internal.view.lightspeed.RenderContextViewState;
import com.luciad.internal.view.lightspeed.raster.model.AbstractImageModel;
import com.luciad.internal.view.lightspeed.raster.model.ImageUpdateScheduler;
import com.luciad.internal.view.lightspeed.util.ViewBoundsUtil;
import com.luciad.model.ILcdModelReference;
import com.luciad.model.ModelSource;
import com.luciad.shape.Bounds;
import com.luciad.shape.Point;
import com.luciad.shape.shape2D.RectangleBounds;
import com.luciad.util.BoundsException;
import com.luciad.util.logging.Logger;
import com.luciad.util.logging.Loggers;
import com.luciad.view.GeoReference;
import com.luciad.view.lightspeed.RenderContext;
import com.luciad.view.lightspeed.RenderStatus;
import com.luciad.view.lightspeed.View;
import com.luciad.wms.client.model.QueryPosition;
import com.luciad.wms.client.model.WMSModel;

class WmsImageModel extends AbstractImageModel {
  private static final Logger LOG = Loggers.getLogger(com.luciad.wms.client.lightspeed.WmsLayerBuilder.class);

  private final ImageUpdateScheduler tileSetModel;
  /**
   * Volatile so that the flag set in dispose is seen by the renderer's check, which may run on
   * another thread.
   */
  volatile boolean disposed;

  WmsImageModel(ModelSource aModel, View aView, WMSModel wmsModel, ILcdModelReference modelReference, GeoReference geoReference, double borderFactor) {
    super(aModel, new WmsImageProvider(wmsModel, modelReference, geoReference, borderFactor), 0.0);
    tileSetModel = new ImageUpdateScheduler(new ImageModelRenderer(this, true), true, 4, "WMSImageModel", true, LOG);
    addModelListener(new WeakModelChangeListener(aView));
  }

  public WmsTileImage getFirstTile() {
    // Null while the model holds no element; elements are expected to be WmsTileImage, otherwise
    // the cast fails.
    return (this.size() == 0) ? null : (WmsTileImage) this.elementAt(0);
  }

  public WmsImageProvider getImageSource() {
    return (WmsImageProvider) super.getImageProvider();
  }

  public QueryPosition createTile(Point aWorldLocation, com.luciad.view.lightspeed.ViewContext context) {
    WmsImageProvider source = getImageSource();
    WmsTileImage tile = getFirstTile();
    // Null until a first tile exists; otherwise the provider maps the world point onto that tile's
    // pixels.
    return tile == null ? null : source.getPixelLocation(tile, aWorldLocation, context);
  }

  public void prepareRender(RenderContext context) {
    tileSetModel.prepareRender(context);
  }

  public RenderStatus getRenderStatus() {
    return tileSetModel.getRenderStatus();
  }

  @Override
  protected double getMargin(int aWidth, int aHeight) {
    return 0;
  }

  @Override
  protected Bounds computeVisibleBounds(ViewState viewState, Bounds bounds) throws BoundsException {
    // Any other ViewState type fails this cast. The view's pixel rectangle from 0,0 to width by
    // height is projected against the model bounds.
    RenderContext renderContext = ((RenderContextViewState) viewState).getRenderContext();
    return ViewBoundsUtil.computeBounds(
        renderContext,
        renderContext.getTransformation(),
        new RectangleBounds(0, 0, viewState.getWidth(), viewState.getHeight()),
        getBounds(),
        true, true, true
    );
  }

  @Override
  public void dispose() {
    // Set before teardown so a render arriving during dispose sees the flag and skips its update.
    disposed = true;
    super.dispose();
    tileSetModel.dispose();
  }

  @Override
  public ImageProvider getImageProvider() {
    return getImageSource();
  }

  // Gives the renderer access to the inherited update, which is not visible from its package.
  boolean requestUpdate(ViewState aViewState) {
    return super.updateForView(aViewState);
  }
}
