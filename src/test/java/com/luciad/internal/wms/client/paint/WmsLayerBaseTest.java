/*
 * Checks three things: that WmsLayerBase reads and switches the paint strategy of a layer built by
 * TLspWMSLayerFactory; that only painter changes made on the layer directly are reported to
 * onStrategyChanged; and that paintStrategyOf rejects a plain ModelLayer.
 */
package com.luciad.internal.wms.client.paint;

import com.luciad.model.m;
import com.luciad.view.lightspeed.layer.ModelLayer;
import com.luciad.view.lightspeed.layer.PaintRepresentation;
import com.luciad.wms.client.lightspeed.PaintStrategy;
import com.luciad.wms.client.lightspeed.TLspWMSLayerFactory;
import com.luciad.wms.client.lightspeed.painter.WmsLayerDelegate;
import com.luciad.wms.client.model.TLcdOGCWMSProxyModelDecoder;
import com.luciad.wms.client.model.TLcdWMSDataSource;
import org.junit.jupiter.api.Test;
import standin.wmsserver.StandInWmsServer;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/** Switching an OpenGL WMS layer between tiled and single-image painting. */
class WmsLayerBaseTest {
  @Test
  void theStrategySwapsThePainterAndOnlyAPainterSetFromOutsideIsReported() throws Exception {
    // The server is needed only while the model is decoded. It is stopped in finally right after,
    // so the rest of the test runs without it.
    StandInWmsServer server = StandInWmsServer.start(0);
    m model;
    try {
      model = (m) new TLcdOGCWMSProxyModelDecoder().b(TLcdWMSDataSource.newBuilder().fromUriString(server.getUrl())
                                                                       .addQueryableLayer("countries", null).build());
    } finally {
      server.stop();
    }
    ModelLayer layer = (ModelLayer) new TLspWMSLayerFactory().createLayers(model).iterator().next();
    List<PaintStrategy> reported = new ArrayList<>();
    // The subclass records each strategy passed to onStrategyChanged, in order.
    WmsLayerBase base = new WmsLayerBase(layer) {
      @Override
      protected void onStrategyChanged(PaintStrategy aPaintStrategy) {
        reported.add(aPaintStrategy);
      }
    };
    // A factory-made layer starts out tiled.
    assertEquals(PaintStrategy.TILED, base.getPaintStrategy());
    base.setPaintStrategy(PaintStrategy.SINGLE_IMAGE);
    assertTrue(layer.getPainter(PaintRepresentation.MAIN) instanceof WmsPainter);
    // The switch made through the base itself is not reported.
    assertTrue(reported.isEmpty());
    // Setting a WmsLayerDelegate painter on the layer directly is reported once, as TILED.
    layer.setPainter(PaintRepresentation.MAIN, new WmsLayerDelegate());
    assertEquals(List.of(PaintStrategy.TILED), reported);
    // A ModelLayer built straight from the model, without the factory, makes paintStrategyOf throw
    // IllegalArgumentException.
    assertThrows(IllegalArgumentException.class, () -> WmsLayerBase.paintStrategyOf(new ModelLayer(model)));
  }
}
