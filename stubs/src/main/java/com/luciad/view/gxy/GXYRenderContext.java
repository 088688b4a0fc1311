// Stand-in for the host toolkit's render context of an off-screen 2D rendering: the view rendered into and its layers.
package com.luciad.view.gxy;

public class GXYRenderContext {
  private final GXYView view;

  public GXYRenderContext(GXYView aView) {
    view = aView;
  }

  public GXYView getGXYView() {
    return view;
  }

  public Object getLayerAt(int aIndex) {
    return view.getLayer(aIndex);
  }

  public ViewXYWorldTransformation getWorldTransformation() {
    return view.getViewXYWorldTransformation();
  }
}
