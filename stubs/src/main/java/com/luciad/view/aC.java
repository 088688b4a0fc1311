// Stand-in for the host toolkit's layered event: an id and the layer it is about.
package com.luciad.view;

public class aC {
  private final int id;
  private final s layer;

  public aC(int aId, s aLayer) {
    id = aId;
    layer = aLayer;
  }

  public int getID() {
    return id;
  }

  public s getLayer() {
    return layer;
  }
}
