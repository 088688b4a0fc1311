// Stand-in for the host toolkit's paint state of a Lightspeed view.
package com.luciad.internal.view.lightspeed;

public interface LightspeedPaintState extends com.luciad.internal.view.PaintState {
  com.luciad.view.lightspeed.ViewContext getViewContext();
}
