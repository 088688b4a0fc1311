package com.luciad.wms.client.gxy;

import com.luciad.model.Model;
import com.luciad.util.service.ServiceRegistration;
import com.luciad.view.gxy.GXYLayer;
import com.luciad.view.gxy.ILcdGXYLayerFactory;
import com.luciad.wms.client.gxy.tileset.TileSetPainter;
import com.luciad.wms.client.model.TLcdWMSProxyModelDescriptor;

/**
 * <p>This ILcdGXYLayerFactory creates a ProxyGXYLayer for models with a WMSModelDescriptor.
 * The painter being used is either a TileSetPainter (factory parameter isTiled() true) or a WMSProxyPainter (factory parameter isTiled() false).</p>
 * <p>If the model descriptor's display name is not set, the layer label is set to WebMapServer.
 * </p>
 * <p>For models with another model descriptor, no layer is created.</p>
 *
 * @see ILcdGXYLayerFactory
 * @see ProxyGXYLayer
 * @see WMSProxyPainter
 * @see com.luciad.wms.client.gxy.tileset.TileSetPainter
 */
@ServiceRegistration(serviceClass = ILcdGXYLayerFactory.class, priority = 20000)
public class TLcdWMSProxyGXYLayerFactory implements ILcdGXYLayerFactory {
  /**
   * Defaults to true, so layers get a TileSetPainter unless setTiled(false) is called before
   * createGXYLayer.
   */
  private boolean tiled = true;

  /**
   * Returns true if the factory is creating ProxyGXYLayer using TileSetPainters.
   *
   * @return true if the factory is creating ProxyGXYLayer using TileSetPainters.
   */
  public boolean isTiled() {
    return tiled;
  }

  /**
   * @param aTiled true if the factory is creating ProxyGXYLayer using TileSetPainters.
   */
  public void setTiled(boolean aTiled) {
    tiled = aTiled;
  }

  /**
   * Returns null for any model whose descriptor is not a WMSModelDescriptor. Each layer gets a new
   * painter, chosen by the tiled flag when the layer is created, so later calls to setTiled leave
   * existing layers unchanged.
   */
  public GXYLayer createGXYLayer(Model aModel) {
    // If model descriptor is no WMS model descriptor we do not create a layer
    if ( !(aModel.getModelDescriptor() instanceof TLcdWMSProxyModelDescriptor) ) {
      return null;
    }

    ProxyGXYLayer gxy_layer = new ProxyGXYLayer();
    gxy_layer.setModel(aModel);
    gxy_layer.setGXYPainterProvider(
        tiled ?
            new TileSetPainter() :
            new WMSProxyPainter()
    );

    // A null display name falls back to the label WebMapServer.
    String display_name = aModel.getModelDescriptor().getDisplayName();
    gxy_layer.setLabel(display_name == null ? "WebMapServer" : display_name);
    return gxy_layer;
  }
}
