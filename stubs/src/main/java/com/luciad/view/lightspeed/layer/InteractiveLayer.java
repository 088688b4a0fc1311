// Stand-in for the host toolkit's Lightspeed interactive layer.
package com.luciad.view.lightspeed.layer;

public interface InteractiveLayer extends PaintableLayer {
}
