// Stand-in for the host toolkit's terrain node.
package com.luciad.internal.view.lightspeed.painter.terrain;

import com.luciad.view.lightspeed.style.PaintStyle;

public interface TerrainNode {
  StyleContext getStyleContext();

  /** The style of a node. */
  interface StyleContext {
    PaintStyle getStyle();
  }
}
