package com.luciad.internal.wms.client.paint.tile;

import java.util.Collection;

/**
 * An observable version of a regular styler.
 * <br>
 * The styler can notify its listeners when one of the styles it uses changes.
 */
class ObservableStyler extends com.luciad.view.lightspeed.k.c.m {
  private final com.luciad.view.lightspeed.style.styler.Styler styleSource;

  /**
   * The relay is registered here and never removed, so every style change of the source is fired
   * again by this styler.
   */
  public ObservableStyler(com.luciad.view.lightspeed.style.styler.Styler aStyleSource) {
    styleSource = aStyleSource;
    styleSource.addStyleChangeListener(new StyleChangeRelay(this));
  }

  public com.luciad.view.lightspeed.style.styler.Styler getStyleSource() {
    return styleSource;
  }

  @Override
  public void style(Collection<?> aObjects, com.luciad.view.lightspeed.k.c.h aStyler, com.luciad.view.lightspeed.r aRenderContext) {
    // Wraps the consumer so stylable styles reach it with their limit lifted.
    styleSource.style(aObjects, new ScaleLimitStyles(this, aStyler), aRenderContext);
  }

}
