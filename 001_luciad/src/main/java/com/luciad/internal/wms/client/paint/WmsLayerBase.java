package com.luciad.internal.wms.client.paint;

import com.luciad.internal.util.Checks;
import com.luciad.model.Model;
import com.luciad.util.Disposable;
import com.luciad.view.lightspeed.painter.Painter;
import com.luciad.view.lightspeed.layer.StyledLayer;
import com.luciad.view.lightspeed.layer.PaintRepresentation;
import com.luciad.view.lightspeed.layer.PaintRepresentationState;
import com.luciad.view.lightspeed.layer.Layer;
import com.luciad.view.lightspeed.layer.LayerStateListener;
import com.luciad.wms.client.lightspeed.painter.WmsLayerDelegate;
import com.luciad.wms.client.model.TLcdWMSProxyModelDescriptor;

/**
 * Class that keeps track of the paint strategy of a WMS layer. Instances cannot be constructed directly. They should
 * always be constructed through one of the subclasses.
 */
public abstract class WmsLayerBase implements Disposable {

  private final StyledLayer layer;
  private final LayerStateListener stateListener;
  /**
   * Cleared by setPaintStrategy so that the painter swap it makes itself does not reach
   * onStrategyChanged. WmsLayerStateListener reads this flag directly.
   */
  boolean listening = true;

  /**
   * Protected constructor, to prevent direct construction of {@link WmsLayerBase}.
   */
  protected WmsLayerBase(Layer aLayer) {
    stateListener = new WmsLayerStateListener(this);
    Model model = aLayer.getModel();
    Checks.checkTrue(model.getModelDescriptor() instanceof TLcdWMSProxyModelDescriptor, "The model [" + model + "] of the layer is not a WMS model");
    Checks.checkTrue(aLayer instanceof StyledLayer, "The layer [" + aLayer + "] is not created by a TLspWMSLayerBuilder");
    layer = (StyledLayer) aLayer;

    // fails early when the layer has no supported WMS painter
    getPaintStrategy();
    // The listener is added only after every check has passed, so a constructor that throws leaves
    // no listener on the layer.
    layer.addLayerStateListener(stateListener);
  }

  /**
   * Gets the current paint strategy of this layer.
   *
   * @return The paint strategy of this layer.
   */
  public final com.luciad.wms.client.lightspeed.PaintStrategy getPaintStrategy() {
    return paintStrategyOf(layer);
  }

  /**
   * Sets the paint strategy of this layer.
   *
   * @param aPaintStrategy The new paint strategy of this layer.
   */
  public final void setPaintStrategy(com.luciad.wms.client.lightspeed.PaintStrategy aPaintStrategy) {
    // The earlier value is restored rather than set to true, so a call made while listening is
    // already off leaves it off.
    boolean oldListening = listening;
    listening = false;
    try {
      // The styler is read before the painter is replaced and set back afterwards. This keeps the
      // layer's default styler across the new, freshly built painter.
      com.luciad.view.lightspeed.style.styler.Styler styler = layer.getStyler(PaintRepresentationState.DEFAULT);
      applyPaintStrategy(layer, aPaintStrategy);
      layer.setStyler(PaintRepresentationState.DEFAULT, styler);
    } finally {
      listening = oldListening;
    }
  }

  @Override
  public final void dispose() {
    // Only detaches the listener. The layer keeps whatever painter it has.
    layer.removeLayerStateListener(stateListener);
  }

  /**
   * Extension point for the subclass, which is notified when the paintStrategy has changed.
   *
   * @param aPaintStrategy The paint strategy.
   */
  protected abstract void onStrategyChanged(com.luciad.wms.client.lightspeed.PaintStrategy aPaintStrategy);

  /**
   * Determines and returns the paint strategy of the given layer.
   *
   * @param aLayer A layer created by a TLspWMSLayerBuilder.
   * @return The paint strategy of the given layer.
   */
  public static com.luciad.wms.client.lightspeed.PaintStrategy paintStrategyOf(Layer aLayer) {
    Checks.checkTrue(aLayer instanceof StyledLayer, "The layer [" + aLayer + "] is not created by a TLspWMSLayerBuilder");
    Painter painter = ((StyledLayer) aLayer).getPainter(PaintRepresentation.MAIN);
    // WmsLayerDelegate means TILED and WmsPainter means SINGLE_IMAGE. Any other painter, including
    // none, throws IllegalArgumentException.
    if (painter instanceof WmsLayerDelegate) {
      return com.luciad.wms.client.lightspeed.PaintStrategy.TILED;
    } else if (painter instanceof WmsPainter) {
      return com.luciad.wms.client.lightspeed.PaintStrategy.SINGLE_IMAGE;
    }
    throw new IllegalArgumentException("The layer [" + aLayer + "] is not created by a TLspWMSLayerBuilder");
  }

  /**
   * Configures the given layer with a specific paint strategy.
   *
   * @param aLayer         A layer created by a TLspWMSLayerBuilder.
   * @param aPaintStrategy A paint strategy.
   */
  public static void applyPaintStrategy(Layer aLayer, com.luciad.wms.client.lightspeed.PaintStrategy aPaintStrategy) {
    Checks.checkTrue(aLayer instanceof StyledLayer, "The layer [" + aLayer + "] is not created by a TLspWMSLayerBuilder");
    // Every call builds a new painter, so applying the current strategy again still replaces the
    // painter.
    Painter painter = null;
    // A null strategy makes this switch throw NullPointerException.
    switch (aPaintStrategy) {
      case SINGLE_IMAGE:
        painter = new WmsPainter();
        break;
      case TILED:
        painter = new WmsLayerDelegate();
        break;
      default:
        throw new UnsupportedOperationException("Paint strategy [" + aPaintStrategy + "] is not supported.");
    }
    ((StyledLayer) aLayer).setPainter(PaintRepresentation.MAIN, painter);
  }
}
