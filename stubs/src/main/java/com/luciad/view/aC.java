package com.luciad.view;

// Stand-in for the host toolkit's layered event: an id and the layer it is about.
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
