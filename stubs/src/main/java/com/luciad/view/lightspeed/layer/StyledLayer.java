// Stand-in for the host toolkit's Lightspeed layer with painters and stylers.
package com.luciad.view.lightspeed.layer;

import com.luciad.view.lightspeed.painter.Painter;
import com.luciad.view.lightspeed.style.styler.Styler;

public interface StyledLayer extends InteractiveLayer {
  Painter getPainter(PaintRepresentation aRepresentation);

  void setPainter(PaintRepresentation aRepresentation, Painter aPainter);

  Styler getStyler(PaintRepresentationState aState);

  void setStyler(PaintRepresentationState aState, Styler aStyler);

  void addLayerStateListener(LayerStateListener aListener);

  void removeLayerStateListener(LayerStateListener aListener);
}
