// Stand-in for the host toolkit's terrain node: picks at a view point.
package com.luciad.internal.view.lightspeed.painter.terrain;

import com.luciad.internal.view.lightspeed.picking.result.TouchResult;
import com.luciad.view.lightspeed.style.PaintStyle;

public interface TerrainNode {
  TouchResult pick(Object aViewPoint, double aRadius, Object aState);

  StyleContext getStyleContext();

  /** The style of a node. */
  interface StyleContext {
    PaintStyle getStyle();
  }
}
