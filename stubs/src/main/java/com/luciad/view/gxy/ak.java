// Stand-in for the host toolkit's delegating 2D context under its short name, made from a view and a layer.
package com.luciad.view.gxy;

public class ak extends DelegatingGXYContext {
  public ak(GXYView aView, GXYLayer aLayer) {
    super(new GXYContext(aView, aLayer));
  }
}
