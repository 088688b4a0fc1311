// Stand-in for the host toolkit's Lightspeed render context under its short name.
package com.luciad.view.lightspeed;

public class r extends RenderContext {
  public r(com.luciad.view.lightspeed.layer.p aLayer, View aView) {
    super(aLayer, aView);
  }
}
