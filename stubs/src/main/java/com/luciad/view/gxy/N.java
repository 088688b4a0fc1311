// Stand-in for the host toolkit's 2D view under its short name: fiI is its view-to-world transformation, cvH its world reference, S adds a layer.
package com.luciad.view.gxy;

import com.luciad.view.XYWorldReference;

public class N extends GXYView {
  public N(int aWidth, int aHeight, XYWorldReference aWorldReference) {
    super(aWidth, aHeight, aWorldReference);
  }

  public ViewXYWorldTransformation fiI() {
    return getViewXYWorldTransformation();
  }

  public XYWorldReference cvH() {
    return getXYWorldReference();
  }

  public void S(GXYLayer aLayer) {
    addGXYLayer(aLayer);
  }
}
