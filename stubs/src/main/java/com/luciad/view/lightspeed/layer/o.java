// Stand-in for the host toolkit's Lightspeed interactive layer under its short name.
package com.luciad.view.lightspeed.layer;

public interface o extends p, InteractiveLayer {
  Object query(com.luciad.view.lightspeed.h.a<?> aQuery, com.luciad.view.lightspeed.ViewContext aContext);

  void setSelectable(boolean aSelectable);

  void setEditable(boolean aEditable);

  void setVisible(R aRepresentation, boolean aVisible);
}
