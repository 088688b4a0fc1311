/*
 * Decides whether WMS content should be drawn at the view's current map scale, using the scale
 * ranges of those SLD rules that carry a raster symbolizer; a missing style counts as visible.
 */
package com.luciad.internal.wms.client.paint;

import com.luciad.ogc.sld.model.SldFeatureTypeStyle;
import com.luciad.ogc.sld.model.SldRasterSymbolizer;
import com.luciad.ogc.sld.model.SldRule;
import com.luciad.view.MapScale;
import com.luciad.view.lightspeed.scale.MapScaleProvider;
import com.luciad.view.lightspeed.View;

import java.util.Objects;
import java.util.stream.IntStream;

public class VisibilityChecker {
  private VisibilityChecker() {
  }

  public static boolean isVisibleAtScale(MapScaleProvider aScaleProvider, SldFeatureTypeStyle aSldLayers, View aScale) {
    Objects.requireNonNull(aScaleProvider, "A Map Scale Provider is required");
    if (aSldLayers == null) {
      return true;
    }
    MapScale mapScale = aScaleProvider.getMapScale(aScale);
    // Visible when any raster rule's range, built from its min and max scale denominators,
    // contains the current scale; when no rule has a raster symbolizer, or there are no rules, the
    // result is false.
    return IntStream.range(0, aSldLayers.getRuleCount())
                    .mapToObj(aSldLayers::getRule)
                    .filter(VisibilityChecker::hasWmsLayer)
                    .map(rule -> MapScale.range(MapScale.fromScaleDenominator(rule.getMinScaleDenominator()),
                                                MapScale.fromScaleDenominator(rule.getMaxScaleDenominator())))
                    .anyMatch(range -> range.contains(mapScale));
  }

  /**
   * A rule counts when at least one of its symbolizers is a raster symbolizer.
   */
  private static boolean hasWmsLayer(SldRule aRule) {
    return IntStream.range(0, aRule.getSymbolizerCount())
                    .mapToObj(aRule::getSymbolizer)
                    .anyMatch(SldRasterSymbolizer.class::isInstance);
  }
}
