/*
 * Builds a GXY context that carries a different model reference. A new transformation of the
 * layer's declared class is bound to modelReference. Then an ak built from the given context is
 * passed that transformation and a PainterDelegate over the original layer.
 */
package com.luciad.internal.wms.client.proxy;

import com.luciad.model.ILcdModelReference;
import com.luciad.view.gxy.GXYContext;
import com.luciad.view.gxy.ak;

@SuppressWarnings("Since15")
public class GxyLayerFactory {

  public static GXYContext createWmsLayer(GXYContext layer, ILcdModelReference modelReference) {
    try {
      com.luciad.transformation.b transfo =
          (com.luciad.transformation.b) layer.getGXYLayer().getModelXYWorldTransfoClass().newInstance();

      transfo.setModelReference(modelReference);
      transfo.c(layer.getGXYView().cvH());

      ak gxyLayer = new ak(layer);
      gxyLayer.f(transfo);
      gxyLayer.D(new PainterDelegate(layer.getGXYLayer(), modelReference));
      return gxyLayer;
    } catch (Exception e) {
      // Any failure is reported with the transformation class and the layer label. This includes a
      // class without an accessible no-argument constructor and one that is not a
      // com.luciad.transformation.b.
      throw new IllegalArgumentException(
          "Cannot instantiate ILcdModelXYWorldTransformation class [" + layer.getGXYLayer().getModelXYWorldTransfoClass() +
          "] of ILcdGXYLayer [" + layer.getGXYLayer().getLabel() + "]",
          e);
    }
  }
}
