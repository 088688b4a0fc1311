// Stand-in for the host toolkit's Lightspeed render context (a view context while rendering).
package com.luciad.view.lightspeed;

import com.luciad.transformation.GeoReferenceTransformation;
import com.luciad.view.lightspeed.layer.Layer;

public class RenderContext extends ViewContext {
  public RenderContext(Layer aLayer, View aView) {
    super(aLayer, aView);
  }

  public GeoReferenceTransformation getTransformation() {
    return getModelToWorldTransformation();
  }
}
