package com.luciad.wms.client.gxy;

import com.luciad.model.ILcdModel;
import com.luciad.view.gxy.ILcdGXYLayer;
import com.luciad.view.gxy.ILcdGXYLayerFactory;
import com.luciad.wms.client.model.TLcdWMSProxyModelDescriptor;

/**
 * Creates an <code>ILcdGXYLayer</code> for a <code>ALcdWMSProxy</code>
 * model.
 *
 * @see com.luciad.wms.client.gxy.TLcdWMSProxyGXYLayer
 * @see com.luciad.wms.client.gxy.TLcdWMSProxyGXYPainter
 */
public class TLcdWMSProxyGXYLayerFactory implements ILcdGXYLayerFactory {

  /**
   * Returns the created <code>ILcdGXYLayer</code>.
   * @return the created <code>ILcdGXYLayer</code>.
   * @throws IllegalArgumentException if the model descriptor of <code>aModel</code>
   *                                  is not an instance of <code>TLcdWMSProxyModelDescriptor</code>.
   */
  public ILcdGXYLayer createGXYLayer(ILcdModel aModel) {

    // This check runs before the layer is built, so a wrong model never reaches the layer.
    if (!(aModel.getModelDescriptor() instanceof TLcdWMSProxyModelDescriptor)) {
      throw new IllegalArgumentException(
        "ILcdModelDescriptor is not an instance of TLcdWMSProxyModelDesciptor.");
    }

    // The placeholder model from the no-argument constructor is replaced by aModel on the next
    // line.
    TLcdWMSProxyGXYLayer wmsProxyGXYLayer = new TLcdWMSProxyGXYLayer();
    wmsProxyGXYLayer.setModel(aModel);
    wmsProxyGXYLayer.setGXYPainterProvider(new TLcdWMSProxyGXYPainter());
    wmsProxyGXYLayer.setSelectable(false);

    String label = aModel.getModelDescriptor().getDisplayName();

    // Without a display name, the label falls back to the same default the no-argument constructor
    // uses.
    if (label == null){
      label = "WebMapServer";
    }
    wmsProxyGXYLayer.setLabel(label);

    return wmsProxyGXYLayer;
  }

}
