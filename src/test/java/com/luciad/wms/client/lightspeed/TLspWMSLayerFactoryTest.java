/*
 * Creates Lightspeed layers from a decoded WMS model, paints a lon/lat view of France and queries
 * the layer at the view's centre pixel, once tiled and once as a single image. Both variants must
 * return a query position whose GetMap bounds contain the centre point. The single-image variant
 * must also put that point in the middle of the image.
 */
package com.luciad.wms.client.lightspeed;

import com.luciad.model.DefaultModel;
import com.luciad.model.m;
import com.luciad.reference.TLcdGeodeticReference;
import com.luciad.shape.shape2D.XYBounds;
import com.luciad.shape.shape2D.XYPoint;
import com.luciad.view.lightspeed.View;
import com.luciad.view.lightspeed.ViewContext;
import com.luciad.view.lightspeed.layer.ModelLayer;
import com.luciad.wms.client.model.QueryPosition;
import com.luciad.wms.client.model.TLcdOGCWMSProxyModelDecoder;
import org.junit.jupiter.api.Test;
import standin.wmsserver.StandInServerTest;

import static org.junit.jupiter.api.Assertions.*;

/** The OpenGL layer of part 001 against the stand-in WMS server: tiled and single-image painting, and the pick position. */
class TLspWMSLayerFactoryTest extends StandInServerTest {
  /** Paints a 400x300 lon/lat view of France through a layer from the factory, then picks at the view's centre (lon 2, lat 48). */
  static QueryPosition paintAndPick(boolean aTiled) throws Exception {
    m model = (m) new TLcdOGCWMSProxyModelDecoder().decode(server.getUrl() + "?data=countries");
    TLspWMSLayerFactory factory = new TLspWMSLayerFactory();
    factory.setTiled(aTiled);
    // canCreateLayers is checked before createLayers, and only the first created layer is painted
    // and queried.
    assertTrue(factory.canCreateLayers(model));
    ModelLayer layer = (ModelLayer) factory.createLayers(model).iterator().next();
    View view = new View(400, 300, new TLcdGeodeticReference());
    // Bounds (-6, 42, 16, 12) put the centre at longitude -6 + 8 = 2 and latitude 42 + 6 = 48, the
    // point the tests check.
    view.setWorldBounds(new XYBounds(-6, 42, 16, 12));
    view.addLayer(layer);
    view.paint();
    // Pixel (200, 150) is the centre of the 400x300 view. The query comes after paint, so it runs
    // on a painted layer.
    return (QueryPosition) layer.query(new TileRequest(200, 150), new ViewContext(layer, view));
  }

  @Test
  void tiledLayerFetchesTheTilesOfTheViewAndPicksThePositionUnderThePoint() throws Exception {
    QueryPosition position = paintAndPick(true);
    assertTrue(position.getContext().getMapBounds().contains2D(new XYPoint(2, 48)));
  }

  @Test
  void singleImageLayerFetchesOneImageOfTheViewAndPicksThePositionUnderThePoint() throws Exception {
    QueryPosition position = paintAndPick(false);
    assertTrue(position.getContext().getMapBounds().contains2D(new XYPoint(2, 48)));
    // With one image for the whole view, the centre pixel maps to half the image width, within 2
    // pixels for rounding.
    assertEquals(position.getContext().getImageWidth() / 2.0, position.getX(), 2.0);
  }

  @Test
  void aModelThatIsNotAWmsModelGetsNoLayer() {
    // A plain DefaultModel is refused before any layer is created.
    assertFalse(new TLspWMSLayerFactory().canCreateLayers(new DefaultModel()));
  }
}
