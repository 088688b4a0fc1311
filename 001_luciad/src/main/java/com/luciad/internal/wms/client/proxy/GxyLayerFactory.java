package com.luciad.internal.wms.client.proxy;

import com.luciad.model.ILcdModelReference;
import com.luciad.transformation.TLcdDefaultModelXYWorldTransformation;
import com.luciad.view.gxy.DelegatingGXYContext;
import com.luciad.view.gxy.GXYContext;

@SuppressWarnings("Since15")
public class GxyLayerFactory {

  /**
   * Wraps the layer so its model reports modelReference. The new transformation is set to the same
   * reference. Any failure becomes an IllegalArgumentException naming the transformation class and
   * the layer label.
   */
  public static GXYContext createWmsLayer(GXYContext layer, ILcdModelReference modelReference) {
    try {
      TLcdDefaultModelXYWorldTransformation transfo =
          (TLcdDefaultModelXYWorldTransformation) layer.getGXYLayer().getModelXYWorldTransfoClass().newInstance();

      transfo.setModelReference(modelReference);
      transfo.setXYWorldReference(layer.getGXYView().getXYWorldReference());

      DelegatingGXYContext gxyLayer = new DelegatingGXYContext(layer);
      gxyLayer.setModelXYWorldTransformation(transfo);
      gxyLayer.setGXYLayer(new PainterDelegate(layer.getGXYLayer(), modelReference));
      return gxyLayer;
    } catch (Exception e) {
      throw new IllegalArgumentException(
          "Cannot instantiate ILcdModelXYWorldTransformation class [" + layer.getGXYLayer().getModelXYWorldTransfoClass() +
          "] of ILcdGXYLayer [" + layer.getGXYLayer().getLabel() + "]",
          e);
    }
  }
}
