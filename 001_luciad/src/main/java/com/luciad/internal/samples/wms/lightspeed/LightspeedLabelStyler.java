/*
 * Label styler that styles only the objects accepted by AbstractWmsLayerSupport.shouldLabel and
 * passes over the rest.
 */
package com.luciad.internal.samples.wms.lightspeed;

import com.luciad.internal.samples.lightspeed.common.LightspeedStyler;
import com.luciad.internal.samples.wms.featureinfo.AbstractWmsLayerSupport;
import com.luciad.view.lightspeed.k.c.r;

import java.util.Collection;
import java.util.Collections;

class LightspeedLabelStyler extends LightspeedStyler {
  final LightspeedWmsLayerSupport owner;
  LightspeedLabelStyler(LightspeedWmsLayerSupport aOwner, r aStyle) {
    super(aStyle);
    owner = aOwner;
  }

  @Override
  public void style(Collection<?> aObjects, com.luciad.view.lightspeed.k.c.b aOutput, com.luciad.view.lightspeed.r aContext) {
    // Each accepted object goes to the superclass in its own singleton list, so filtering happens
    // before any styling; an empty input styles nothing.
    for (Object object : aObjects) {
      if (AbstractWmsLayerSupport.shouldLabel(object)) {
        super.style(Collections.singletonList(object), aOutput, aContext);
      }
    }
  }
}
