package com.luciad.internal.samples.wms.gxy;

import com.luciad.datamodel.ILcdDataObject;
import com.luciad.model.Model;
import com.luciad.reference.TLcdGeodeticReference;
import com.luciad.shape.shape2D.XYBounds;
import com.luciad.view.gxy.A;
import com.luciad.view.gxy.N;
import com.luciad.wms.client.gxy.TLcdWMSProxyGXYLayerFactory;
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

/** The 2D sample support: a click on the WMS layer asks the feature info there and shows the decoded answer as a layer. */
class GxyWmsLayerSupportTest extends StandInServerTest {
  /** Clicks at a lon/lat on the single-image layer of "countries" in a 2D view of France; the model of the layer shown for the answer. */
  static Model click(double aLon, double aLat) throws Exception {
    N view = new N(400, 300, new TLcdGeodeticReference());
    view.fitToWorldBounds(new XYBounds(-6, 42, 16, 12));
    TLcdWMSProxyGXYLayerFactory factory = new TLcdWMSProxyGXYLayerFactory();
    factory.setTiled(false);
    A layer = (A) factory.createGXYLayer(new TLcdOGCWMSProxyModelDecoder().b(TLcdWMSDataSource.newBuilder().fromUriString(server.getUrl()).addQueryableLayer("countries", null).build()));
    view.S(layer);
    GxyWmsLayerSupport support = new GxyWmsLayerSupport(view) {
    };
    support.setLayers(layer, null);
    int x = (int) view.fiI().worldToViewX(aLon);
    int y = (int) view.fiI().worldToViewY(aLat);
    support.mouseClicked(new MouseEvent(new Canvas(), MouseEvent.MOUSE_CLICKED, 0, 0, x, y, 1, false));
    for (int i = 0; i < 200 && view.layerCount() < 2; i++) {
      Thread.sleep(25);
      EventQueue.invokeAndWait(() -> { });
    }
    assertEquals(2, view.layerCount(), "the answer is shown as a layer");
    return view.getLayer(1).getModel();
  }

  @Test
  void aClickOnAFeatureShowsItWithItsProperties() throws Exception {
    List<?> features = Collections.list(click(2.5, 46.5).elements());
    assertEquals(1, features.size());
    assertEquals("France", ((ILcdDataObject) features.get(0)).getValue("name"));
    assertTrue(GxyWmsLayerSupport.shouldLabel(features.get(0)));
  }

  @Test
  void aClickWhereNoFeatureLiesShowsAnEmptyModel() throws Exception {
    assertFalse(click(-4.5, 45).elements().hasMoreElements());
  }
}
