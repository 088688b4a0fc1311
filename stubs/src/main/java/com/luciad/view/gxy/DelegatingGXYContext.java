// Stand-in for the host toolkit's delegating 2D context: a copy of a context whose layer and transformations can be replaced.
package com.luciad.view.gxy;

import com.luciad.transformation.TLcdDefaultModelXYWorldTransformation;

public class DelegatingGXYContext extends GXYContext {
  public DelegatingGXYContext(GXYContext aContext) {
    view = aContext.view;
    layer = aContext.layer;
    viewXYWorldTransformation = aContext.viewXYWorldTransformation;
    modelXYWorldTransformation = aContext.modelXYWorldTransformation;
  }

  public void setGXYLayer(GXYLayer aLayer) {
    layer = aLayer;
  }

  public void setModelXYWorldTransformation(TLcdDefaultModelXYWorldTransformation aTransformation) {
    modelXYWorldTransformation = aTransformation;
  }

  public void setViewXYWorldTransformation(ViewXYWorldTransformation aTransformation) {
    viewXYWorldTransformation = aTransformation;
  }
}
