// Stand-in for the host toolkit's Lightspeed view context: a layer in a view, with its model and world references and transformations.
package com.luciad.view.lightspeed;

import com.luciad.reference.GeoReference;
import com.luciad.transformation.GeoReferenceTransformation;
import com.luciad.view.lightspeed.layer.Layer;

public class ViewContext {
  private final Layer layer;
  private final View view;

  public ViewContext(Layer aLayer, View aView) {
    layer = aLayer;
    view = aView;
  }

  public Layer getLayer() {
    return layer;
  }

  public View getView() {
    return view;
  }

  public com.luciad.model.Model getModel() {
    return layer.getModel();
  }

  public com.luciad.model.ILcdModelReference getModelReference() {
    return layer.getModel().getModelReference();
  }

  public com.luciad.view.XYZWorldReference getXYZWorldReference() {
    return view.getXYZWorldReference();
  }

  public GeoReferenceTransformation getModelToWorldTransformation() {
    return new GeoReferenceTransformation((GeoReference) getModelReference(), (GeoReference) getXYZWorldReference());
  }

  public View.WorldToViewTransformation getWorldToViewTransformation() {
    return view.getWorldToViewTransformation();
  }
}
