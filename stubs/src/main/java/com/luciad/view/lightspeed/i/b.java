// Stand-in for the host toolkit's map scale provider under its short name: the scale from the view's world units per pixel (metres, or degrees at the equator).
package com.luciad.view.lightspeed.i;

import com.luciad.view.MapScale;
import com.luciad.view.lightspeed.View;
import com.luciad.view.lightspeed.scale.MapScaleProvider;

public class b implements MapScaleProvider {
  private static final b DEFAULT = new b();
  private static final double PIXEL_SIZE = 0.00028;

  public static b fCZ() {
    return DEFAULT;
  }

  public MapScale getMapScale(View aView) {
    double unitsPerPixel = aView.getWorldBounds().getWidth() / aView.getWidth();
    double metres = aView.getXYZWorldReference() instanceof com.luciad.reference.GridReference ? unitsPerPixel : unitsPerPixel * 111319.49;
    return MapScale.fromScaleDenominator(metres / PIXEL_SIZE);
  }
}
