// Stand-in for the host toolkit's 2D paint context: a view and a layer, their transformations and a point of interest.
package com.luciad.view.gxy;

import com.luciad.model.ILcdModelReference;
import com.luciad.reference.TLcdGeodeticReference;
import com.luciad.transformation.TLcdDefaultModelXYWorldTransformation;

public class TLcdGXYContext implements ILcdGXYContext {
  private ILcdGXYView fView;
  private ILcdGXYLayer fLayer;
  private TLcdDefaultModelXYWorldTransformation fModelXYWorldTransformation;
  private int fX;
  private int fY;

  public TLcdGXYContext(ILcdGXYView aView, ILcdGXYLayer aLayer) {
    fView = aView;
    fLayer = aLayer;
  }

  public TLcdGXYContext(ILcdGXYContext aContext) {
    this(aContext.getGXYView(), aContext.getGXYLayer());
    fModelXYWorldTransformation = aContext.getModelXYWorldTransformation();
    fX = aContext.getX();
    fY = aContext.getY();
  }

  public ILcdGXYView getGXYView() {
    return fView;
  }

  public ILcdGXYLayer getGXYLayer() {
    return fLayer;
  }

  public void setGXYLayer(ILcdGXYLayer aLayer) {
    fLayer = aLayer;
  }

  public ILcdGXYViewXYWorldTransformation getGXYViewXYWorldTransformation() {
    return fView.getGXYViewXYWorldTransformation();
  }

  /** The set transformation, else one from the layer's model reference (lon/lat if it has none) to the view's world. */
  public TLcdDefaultModelXYWorldTransformation getModelXYWorldTransformation() {
    if (fModelXYWorldTransformation != null) {
      return fModelXYWorldTransformation;
    }
    TLcdDefaultModelXYWorldTransformation transformation = new TLcdDefaultModelXYWorldTransformation();
    ILcdModelReference reference = fLayer == null || fLayer.getModel() == null ? null : fLayer.getModel().getModelReference();
    transformation.setModelReference(reference != null ? reference : new TLcdGeodeticReference());
    transformation.setXYWorldReference(fView.getXYWorldReference());
    return transformation;
  }

  public void setModelXYWorldTransformation(TLcdDefaultModelXYWorldTransformation aTransformation) {
    fModelXYWorldTransformation = aTransformation;
  }

  /** The same, for a transformation known by its interface (every one here is a TLcdDefaultModelXYWorldTransformation). */
  public void setModelXYWorldTransformation(com.luciad.transformation.ILcdModelXYWorldTransformation aTransformation) {
    fModelXYWorldTransformation = (TLcdDefaultModelXYWorldTransformation) aTransformation;
  }

  public int getX() {
    return fX;
  }

  public int getY() {
    return fY;
  }

  /** Sets the point of interest, in view coordinates. */
  public void moveTo(int aX, int aY) {
    fX = aX;
    fY = aY;
  }
}
