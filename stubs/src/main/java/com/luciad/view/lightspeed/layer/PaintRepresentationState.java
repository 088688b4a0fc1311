// Stand-in for the host toolkit's paint representation with a paint state.
package com.luciad.view.lightspeed.layer;

public final class PaintRepresentationState {
  public static final PaintRepresentationState DEFAULT = new PaintRepresentationState(PaintRepresentation.MAIN, PaintState.REGULAR);

  private final PaintRepresentation representation;
  private final PaintState state;

  private PaintRepresentationState(PaintRepresentation aRepresentation, PaintState aState) {
    representation = aRepresentation;
    state = aState;
  }
}
