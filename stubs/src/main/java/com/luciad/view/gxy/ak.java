// Stand-in for the host toolkit's delegating 2D context under its short name, made from a view and a layer or from another context; f sets its model-to-world transformation, D its layer.
package com.luciad.view.gxy;

public class ak extends DelegatingGXYContext {
  public ak(GXYView aView, GXYLayer aLayer) {
    super(new GXYContext(aView, aLayer));
  }

  public ak(GXYContext aContext) {
    super(aContext);
  }

  public void f(com.luciad.transformation.TLcdDefaultModelXYWorldTransformation aTransformation) {
    setModelXYWorldTransformation(aTransformation);
  }

  public void D(GXYLayer aLayer) {
    setGXYLayer(aLayer);
  }
}
