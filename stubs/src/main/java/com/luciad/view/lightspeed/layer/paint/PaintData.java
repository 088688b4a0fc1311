// Stand-in for the host toolkit's paint data: domain objects with their paint representation and state.
package com.luciad.view.lightspeed.layer.paint;

import com.luciad.view.lightspeed.layer.PaintRepresentation;
import com.luciad.view.lightspeed.layer.PaintState;
import com.luciad.view.lightspeed.layer.domain.DomainObjectContext;

import java.util.Collection;

public class PaintData implements DomainObjectContext {
  private final Collection<?> objects;
  private final PaintRepresentation representation;
  private final PaintState state;

  public PaintData(Collection<?> aObjects, PaintRepresentation aRepresentation, PaintState aState) {
    objects = aObjects;
    representation = aRepresentation;
    state = aState;
  }

  public Collection getObjects() {
    return objects;
  }

  public PaintRepresentation getPaintRepresentation() {
    return representation;
  }

  public PaintState getPaintState() {
    return state;
  }
}
