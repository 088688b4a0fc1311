// Stand-in for the host toolkit's provider of a view's map scale.
package com.luciad.view.lightspeed.scale;

import com.luciad.view.MapScale;
import com.luciad.view.lightspeed.View;

public interface MapScaleProvider {
  MapScale getMapScale(View aView);

  static MapScaleProvider getDefault() {
    return com.luciad.view.lightspeed.i.b.fCZ();
  }
}
