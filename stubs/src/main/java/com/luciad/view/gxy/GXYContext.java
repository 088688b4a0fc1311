// Stand-in for the host toolkit's 2D paint context: a view, a layer and their transformations.
package com.luciad.view.gxy;

import com.luciad.transformation.TLcdDefaultModelXYWorldTransformation;

/**
 * Stand-in for the host toolkit's 2D paint context: a view, a layer, the view's view-to-world
 * transformation and the layer's model-to-world transformation.
 */
public class GXYContext {
  protected GXYView view;
  protected GXYLayer layer;
  protected ViewXYWorldTransformation viewXYWorldTransformation;
  protected TLcdDefaultModelXYWorldTransformation modelXYWorldTransformation;

  public GXYContext() {
  }

  public GXYContext(GXYView aView, GXYLayer aLayer) {
    view = aView;
    layer = aLayer;
  }

  public GXYContext(GXYRenderContext aRenderContext, GXYLayer aLayer) {
    this(aRenderContext.getGXYView(), aLayer);
  }

  public GXYView getGXYView() {
    return view;
  }

  public GXYLayer getGXYLayer() {
    return layer;
  }

  public ViewXYWorldTransformation getViewXYWorldTransformation() {
    return viewXYWorldTransformation != null ? viewXYWorldTransformation : view.getViewXYWorldTransformation();
  }

  public ViewXYWorldTransformation getViewWorldTransformation() {
    return getViewXYWorldTransformation();
  }

  /** The set model-to-world transformation, else one from the layer's model reference to the view's world reference. */
  public TLcdDefaultModelXYWorldTransformation getModelXYWorldTransformation() {
    if (modelXYWorldTransformation != null) {
      return modelXYWorldTransformation;
    }
    TLcdDefaultModelXYWorldTransformation t = new TLcdDefaultModelXYWorldTransformation();
    t.setModelReference(layer != null && layer.getModel() != null ? layer.getModel().getModelReference() : null);
    t.setXYWorldReference(view.getXYWorldReference());
    return t;
  }
}
