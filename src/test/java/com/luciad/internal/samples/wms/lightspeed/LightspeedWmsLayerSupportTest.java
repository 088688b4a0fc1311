/*
 * Tests the OpenGL sample support end to end against the server inherited from StandInServerTest.
 * A "countries" layer made with the factory's defaults is painted in a view of France, and a
 * synthetic click at 2.5, 46.5 goes to the support. The test then waits for a second layer holding
 * the decoded answer.
 */
package com.luciad.internal.samples.wms.lightspeed;

import com.luciad.datamodel.ILcdDataObject;
import com.luciad.model.m;
import com.luciad.reference.TLcdGeodeticReference;
import com.luciad.shape.shape2D.XYBounds;
import com.luciad.shape.shape2D.XYPoint;
import com.luciad.view.lightspeed.h_2;
import com.luciad.view.lightspeed.layer.ModelLayer;
import com.luciad.wms.client.lightspeed.TLspWMSLayerFactory;
import com.luciad.wms.client.model.TLcdOGCWMSProxyModelDecoder;
import com.luciad.wms.client.model.TLcdWMSDataSource;
import org.junit.jupiter.api.Test;
import standin.wmsserver.StandInServerTest;

import java.awt.Canvas;
import java.awt.EventQueue;
import java.awt.event.MouseEvent;
import java.util.Collections;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/** The OpenGL sample support: a click on the WMS layer asks the feature info there and shows the decoded answer as a layer. */
class LightspeedWmsLayerSupportTest extends StandInServerTest {
  @Test
  void aClickOnAFeatureOfThePaintedLayerShowsItWithItsProperties() throws Exception {
    h_2 view = new h_2(400, 300, new TLcdGeodeticReference());
    view.setWorldBounds(new XYBounds(-6, 42, 16, 12));
    // The factory is used with its default settings, and only its first layer is taken.
    ModelLayer layer = (ModelLayer) new TLspWMSLayerFactory().createLayers((m) new TLcdOGCWMSProxyModelDecoder().b(
        TLcdWMSDataSource.newBuilder().fromUriString(server.getUrl()).addQueryableLayer("countries", null).build())).iterator().next();
    view.addLayer(layer);
    view.paint();
    // The anonymous subclass overrides nothing, so the support's own click handling runs.
    LightspeedWmsLayerSupport support = new LightspeedWmsLayerSupport(view) {
    };
    support.setLayers(layer, null);
    // The view spans lon -6..10 and lat 42..54, so the point sits 8.5/16 across and 7.5/12 down
    // from the top; the int casts below truncate the pixel.
    XYPoint pixel = view.worldToView(2.5, 46.5);
    support.mouseClicked(new MouseEvent(new Canvas(), MouseEvent.MOUSE_CLICKED, 0, 0, (int) pixel.getX(), (int) pixel.getY(), 1, false));
    // Waits at most 200 rounds of 25 ms for the asynchronous answer. The empty invokeAndWait lets
    // events already queued on the event thread run before each count check.
    for (int i = 0; i < 200 && view.getLayerCount() < 2; i++) {
      Thread.sleep(25);
      EventQueue.invokeAndWait(() -> { });
    }
    // The second layer must hold the answer: exactly one feature, whose name is France.
    assertEquals(2, view.getLayerCount(), "the answer is shown as a layer");
    List<?> features = Collections.list(view.getLayer(1).getModel().elements());
    assertEquals(1, features.size());
    assertEquals("France", ((ILcdDataObject) features.get(0)).getValue("name"));
  }
}
