/*
 * Turns each model whose descriptor is a TLcdWMSProxyModelDescriptor into exactly one WMS layer.
 * The layer is painted in tiles unless setTiled(false) switches later layers to a single image.
 */
package com.luciad.wms.client.lightspeed;

import com.luciad.model.m;
import com.luciad.util.f.a;
import com.luciad.view.lightspeed.layer.ILspLayerFactory;
import com.luciad.view.lightspeed.layer.p;
import com.luciad.wms.client.model.TLcdWMSProxyModelDescriptor;

import java.util.Collection;
import java.util.Collections;

/**
 * Creates lightspeed layers for WMS models.
 */
@a(dHy = ILspLayerFactory.class, dHz = 20000)
public class TLspWMSLayerFactory implements ILspLayerFactory {

  private boolean tiled = true;

  public boolean isTiled() {
    return tiled;
  }

  public void setTiled(boolean aTiled) {
    tiled = aTiled;
  }

  /**
   * Calls getModelDescriptor directly, so a null model throws NullPointerException instead of
   * returning false.
   */
  public boolean canCreateLayers(m aModel) {
    return aModel.getModelDescriptor() instanceof TLcdWMSProxyModelDescriptor;
  }

  public Collection<p> createLayers(m aModel) {
    // WmsLayerBuilder.setModel throws IllegalArgumentException for any other descriptor, so
    // canCreateLayers is the check to pass first.
    return Collections.<p>singletonList(
        WmsLayerBuilder.create().setModel(aModel).setTiled(isTiled() ? PaintStrategy.TILED : PaintStrategy.SINGLE_IMAGE).build());
  }
}
