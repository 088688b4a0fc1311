// Stand-in for the host toolkit's Lightspeed paintable layer.
package com.luciad.view.lightspeed.layer;

public interface PaintableLayer extends Layer {
}
