package com.luciad.internal.wms.client.paint.tile;

import com.luciad.view.lightspeed.k.ap;

import java.util.ArrayList;
import java.util.List;

/**
 * Sits between a style source and the real consumer.
 */
class ScaleLimitStyles extends com.luciad.view.lightspeed.k.c.j {

  final ObservableStyler owner;

  ScaleLimitStyles(ObservableStyler owner, com.luciad.view.lightspeed.k.c.h aStyle) {
    super(aStyle);
    this.owner = owner;
  }

  /**
   * Replaces each stylable style by a copy whose limit is set to positive
   * infinity, and passes the resulting styles on.
   *
   * @param aStyles the styles to draw.
   * @return the result of the superclass for the adjusted styles.
   */
  @Override
  public com.luciad.view.lightspeed.k.c.h styles(List<? extends com.luciad.view.lightspeed.k.e> aStyles) {

    // Non-stylable styles pass through unchanged and keep their order; the input list itself is
    // not modified.
    List modifiedStyles = new ArrayList(aStyles.size());
    for (com.luciad.view.lightspeed.k.e current : aStyles) {
      if (current instanceof ap) {
        ap stylable = (ap) current;
        // copy the stylable with its limit set to positive infinity
        current = stylable.fFL().oi(Double.POSITIVE_INFINITY).fFM();
      }
      modifiedStyles.add(current);
    }

    return super.styles(modifiedStyles);
  }
}
