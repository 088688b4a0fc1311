/*
 * Builds a TLcdWMSProxyGXYLayer by hand around a WMS proxy for the countries layer of a server
 * started in the test. It paints the layer into two 360x180 views of the whole world and counts
 * the non-white pixels. A lon/lat view and a plate carrée grid view cover the same area at the
 * same pixel scale, so their counts must agree within a tenth. The layer's bounds in the lon/lat
 * view then drive a hit test inside and outside its box.
 */
package com.luciad.wms.client.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.luciad.geodesy.GeodeticDatum;
import com.luciad.model.TLcdVectorModel;
import com.luciad.projection.TLcdEquidistantCylindrical;
import com.luciad.reference.TLcdGeodeticReference;
import com.luciad.reference.TLcdGridReference;
import com.luciad.shape.ILcdBounds;
import com.luciad.shape.shape2D.TLcdXYBounds;
import com.luciad.view.XYWorldReference;
import com.luciad.view.gxy.GXYView;
import com.luciad.view.gxy.ILcdGXYPainter;
import com.luciad.view.gxy.TLcdGXYContext;
import com.luciad.wms.client.gxy.TLcdWMSProxyGXYLayer;
import com.luciad.wms.client.gxy.TLcdWMSProxyGXYPainter;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

import standin.wmsserver.StandInWmsServer;

/** The proxy in a TLcdWMSProxyGXYLayer, painted by TLcdWMSProxyGXYPainter into the 2D view, and hit-tested. */
class TLcdWMSProxyGXYLayerTest {

  private static int paintedPixels(TLcdWMSProxyGXYLayer aLayer, GXYView aView) {
    // Painting onto a white background and counting pixels that are not white measures how much
    // the layer drew. The alpha byte is masked so only colour counts.
    BufferedImage image = new BufferedImage(aView.getWidth(), aView.getHeight(), BufferedImage.TYPE_INT_ARGB);
    Graphics2D graphics = image.createGraphics();
    graphics.setColor(Color.WHITE);
    graphics.fillRect(0, 0, image.getWidth(), image.getHeight());
    aLayer.paint(graphics, 1, aView);
    graphics.dispose();
    int count = 0;
    for (int y = 0; y < image.getHeight(); y++) {
      for (int x = 0; x < image.getWidth(); x++) {
        count += (image.getRGB(x, y) & 0xFFFFFF) != 0xFFFFFF ? 1 : 0;
      }
    }
    return count;
  }

  @Test
  void paintAndHitTest() throws Exception {
    // The server is started here and stopped in the finally block below, so it is shut down even
    // when an assertion fails.
    StandInWmsServer server = StandInWmsServer.start(0);
    try {
      WMSProxyImpl proxy = new WMSProxyFactory().createClient(server.getUrl(), null);
      // The countries layer is found in the proxy's capabilities and selected, and PNG is set as
      // the map format, before the proxy is added to the model.
      proxy.addStyledNamedLayer(new TLcdWMSStyledNamedLayerWrapper(proxy.findWMSNamedLayer("countries")));
      proxy.setMapFormat("image/png");
      TLcdVectorModel model = new TLcdVectorModel(new TLcdGeodeticReference(), new TLcdWMSProxyModelDescriptor(server.getUrl(), "WMS", "Stand-in WMS"));
      model.addElement(proxy, 0);
      TLcdWMSProxyGXYLayer layer = new TLcdWMSProxyGXYLayer(model, "Stand-in WMS");
      // The layer paints and hit-tests the proxy through this painter provider.
      layer.setGXYPainterProvider(new TLcdWMSProxyGXYPainter());

      // A lon/lat view: the map is asked in that reference and placed as it is.
      GXYView lonLatView = new GXYView(360, 180, new TLcdGeodeticReference());
      lonLatView.fitToWorldBounds(new TLcdXYBounds(-180, -90, 360, 180));
      int lonLatPixels = paintedPixels(layer, lonLatView);
      assertTrue(lonLatPixels > 1000, "painted pixels: " + lonLatPixels);

      // A reference the server does not offer: the map is asked in lon/lat and warped into the view.
      XYWorldReference plateCarree = new TLcdGridReference(new GeodeticDatum(), new TLcdEquidistantCylindrical());
      GXYView gridView = new GXYView(360, 180, plateCarree);
      // 20037508 is pi × 6378137, half the equator in metres at that radius. The bounds therefore
      // span 360 by 180 degrees over 360x180 pixels, the same one-degree-per-pixel scale as the
      // lon/lat view.
      gridView.fitToWorldBounds(new TLcdXYBounds(-20037508, -10018754, 40075016, 20037508));
      int gridPixels = paintedPixels(layer, gridView);
      // The warp resamples the image, so the counts must agree only within a tenth of the lon/lat
      // count.
      assertEquals(lonLatPixels, gridPixels, lonLatPixels / 10.0);

      // The layer's bounds in the view, and the hit test inside and outside the layer's box.
      ILcdBounds viewBounds = layer.getBounds(0, lonLatView);
      // At one pixel per degree the width must exceed 100 and may reach 361, one pixel over the
      // view width.
      assertTrue(viewBounds.getWidth() > 100 && viewBounds.getWidth() <= 361, viewBounds.toString());
      ILcdGXYPainter painter = layer.getGXYPainter(proxy);
      TLcdGXYContext context = new TLcdGXYContext(lonLatView, layer);
      // The middle of the layer's box in view pixels must touch the layer.
      context.moveTo((int) (viewBounds.getLocation().getX() + viewBounds.getWidth() / 2), (int) (viewBounds.getLocation().getY() + viewBounds.getHeight() / 2));
      assertTrue(painter.isTouched(null, 0, context));
      // Three pixels right of the box, at row 2, lies outside the layer and must not touch it.
      context.moveTo((int) (viewBounds.getLocation().getX() + viewBounds.getWidth() + 3), 2);
      assertFalse(painter.isTouched(null, 0, context));
    } finally {
      server.stop();
    }
  }
}
