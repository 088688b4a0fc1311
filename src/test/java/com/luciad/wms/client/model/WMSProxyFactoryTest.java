package com.luciad.wms.client.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.luciad.geodesy.GeodeticDatum;
import com.luciad.projection.TLcdEquidistantCylindrical;
import com.luciad.projection.TLcdPseudoMercator;
import com.luciad.reference.TLcdGeodeticReference;
import com.luciad.reference.TLcdGridReference;
import com.luciad.shape.ILcdBounds;
import com.luciad.shape.shape2D.TLcdLonLatBounds;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;

import standin.wmsserver.StandInWmsServer;

/** The proxy made by WMSProxyFactory, against the stand-in server. */
class WMSProxyFactoryTest {

  @Test
  void mapImageFeatureInfoBoundsAndCRSCheck() throws Exception {
    StandInWmsServer server = StandInWmsServer.start(0);
    try {
      WMSProxyImpl proxy = new WMSProxyFactory().createClient(server.getUrl(), null);
      ALcdWMSNamedLayer cities = proxy.findWMSNamedLayer("cities");
      proxy.addStyledNamedLayer(new TLcdWMSStyledNamedLayerWrapper(cities));
      proxy.addStyledNamedLayer(new TLcdWMSStyledNamedLayerWrapper(proxy.findWMSNamedLayer("countries")));
      proxy.setMapFormat("image/png");
      proxy.setFeatureInfoFormat("text/plain");

      // Bounds: the union of the visible layers' lon/lat boxes.
      ILcdBounds bounds = proxy.getBounds();
      assertTrue(bounds.getWidth() >= cities.getWGS84LonLatBounds().getWidth());

      // CRS check through the formatters: lon/lat and pseudo-Mercator are served, equidistant cylindrical is not.
      assertTrue(proxy.isSupportedXYworldReference(new TLcdGeodeticReference(), cities));
      assertTrue(proxy.isSupportedXYworldReference(new TLcdGridReference(new GeodeticDatum(), new TLcdPseudoMercator()), cities));
      assertFalse(proxy.isSupportedXYworldReference(new TLcdGridReference(new GeodeticDatum(), new TLcdEquidistantCylindrical()), cities));

      TLcdLonLatBounds world = new TLcdLonLatBounds(-180, -90, 360, 180);
      BufferedImage image;
      try (InputStream in = proxy.createImageInputStream(360, 180, new TLcdGeodeticReference(), world, Color.WHITE)) {
        image = ImageIO.read(in);
      }
      assertEquals(360, image.getWidth());
      // Sydney is drawn at pixel (331, 124): not the white background.
      assertTrue((image.getRGB(331, 124) & 0xFFFFFF) != 0xFFFFFF);

      String info;
      try (InputStream in = proxy.createFeatureInfoInputStream(360, 180, new TLcdGeodeticReference(), world, Color.WHITE, 331, 124, 1)) {
        info = new String(in.readAllBytes(), StandardCharsets.UTF_8);
      }
      assertTrue(info.contains("Sydney"), info);

      // A layer the server lacks: the service exception report comes out as TLcdOGCWMSServiceException.
      WmsNamedLayerImpl missing = new WmsNamedLayerImpl();
      missing.setNamedLayerName("nosuchlayer");
      missing.addSupportedCRS("CRS:84");
      proxy.clearStyledNamedLayers();
      proxy.addStyledNamedLayer(new TLcdWMSStyledNamedLayerWrapper(missing));
      // A layer with an empty box and no parent keeps that box as the bounds.
      assertEquals(0, proxy.getBounds().getWidth());
      // A clone's dimensions are its own.
      ((ALcdWMSProxy) proxy.clone()).addDimension(new TLcdOGCWMSDimensionWrapper(null, new TLcdOGCWMSDimensionExtent()));
      assertEquals(0, proxy.getDimensionCount());
      assertThrows(TLcdOGCWMSServiceException.class,
                   () -> proxy.createImageInputStream(100, 50, new TLcdGeodeticReference(), world, Color.WHITE));
    } finally {
      server.stop();
    }
  }
}
