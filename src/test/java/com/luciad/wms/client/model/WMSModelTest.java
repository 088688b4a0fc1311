/*
 * Tests a WMSModel decoded from a data source against the server held in the `server` field of
 * StandInServerTest. `decode` wraps request sending in an anonymous subclass that bumps a shared
 * static counter whenever a request URI contains REQUEST=GetMap. A test can therefore compare the
 * count before and after image calls to see whether the model reused an earlier image. The first
 * test checks layer selection, reference support, image reuse and a feature-info query. The second
 * checks that an SLD naming an unknown layer surfaces as a WmsServiceException.
 */
package com.luciad.wms.client.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.luciad.ogc.common.model.OgcResponse;
import com.luciad.reference.TLcdGeodeticReference;
import com.luciad.reference.format.EPSGReferenceFormat;
import com.luciad.shape.shape2D.XYBounds;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;

import standin.wmsserver.StandInServerTest;

class WMSModelTest extends StandInServerTest {
  /**
   * Origin (-180, -90) with width 360 and height 180 covers the whole lon/lat world, so a 360 x
   * 180 image gives one pixel per degree.
   */
  private static final XYBounds WORLD = new XYBounds(-180, -90, 360, 180);
  /**
   * Static and shared by every test and every decoded model, so a test reads it relative to a
   * value taken just before the calls it measures, never from zero.
   */
  private static final AtomicInteger getMaps = new AtomicInteger();

  private static WMSModel decode(TLcdWMSDataSource aSource) throws IOException {
    // A transport that counts the GetMap requests it sends.
    com.luciad.ogc.c.a.W counting = new com.luciad.ogc.c.a.W() {
      @Override
      public OgcResponse send(URI aURI, InputStream aBody, Object aTransportData) throws IOException {
        // Matching on the URI text counts GetMap calls only; GetCapabilities and GetFeatureInfo
        // URIs do not contain this text and pass through uncounted.
        if (aURI.toString().contains("REQUEST=GetMap")) {
          getMaps.incrementAndGet();
        }
        return super.send(aURI, aBody, aTransportData);
      }
    };
    // The first element of the decoded model is cast to WMSModel; the cast throws
    // ClassCastException if that element is of another type.
    return (WMSModel) new TLcdOGCWMSProxyModelDecoder(counting, null).b(aSource).elements().nextElement();
  }

  @Test
  void mapImageIsCachedAndFeatureInfoIsQueriedAtPixel() throws Exception {
    WMSModel wms = decode(TLcdWMSDataSource.newBuilder().fromUriString(server.getUrl())
                                          .addQueryableLayer("cities", "red").addLayerByName("countries")
                                          .setFormat("image/png").build());
    // Two layers were added in order, the queryable cities with style red first, so index 0 is
    // cities.
    assertEquals(2, wms.getStyledNamedLayerCount());
    assertEquals("red", wms.getStyledNamedLayer(0).getStyle().getName());
    TLcdGeodeticReference lonLat = new TLcdGeodeticReference();
    assertTrue(wms.isSupportedXYworldReference(lonLat, wms.getStyledNamedLayer(0).getLayer()));
    // EPSG:3395 is expected to be absent from the references the cities layer is served in, so the
    // check returns false.
    assertFalse(wms.isSupportedXYworldReference(new EPSGReferenceFormat().parseReference("EPSG:3395"), wms.getStyledNamedLayer(0).getLayer()));

    // Snapshot of the counter: the two identical image requests below must add exactly one GetMap,
    // so the second must be answered without a new request.
    int before = getMaps.get();
    BufferedImage image = ImageIO.read(wms.createImageInputStream(360, 180, lonLat, WORLD, Color.WHITE));
    assertEquals(360, image.getWidth());
    ImageIO.read(wms.createImageInputStream(360, 180, lonLat, WORLD, Color.WHITE));
    assertEquals(before + 1, getMaps.get());

    wms.setFeatureInfoFormat("text/plain");
    // Pixel (182, 41) in the 360 x 180 world image lies at longitude -180 + 182 = 2 and latitude
    // 90 - 41 = 49.
    InputStream info = wms.createFeatureInfoInputStream(360, 180, lonLat, WORLD, Color.WHITE, 182, 41, 1);
    String text = new String(info.readAllBytes(), StandardCharsets.UTF_8);
    // only the queryable layer is asked
    assertTrue(text.contains("Paris") && !text.contains("countries"), text);
  }

  @Test
  void unknownLayerInSldGivesServiceException() throws IOException {
    // The only selected layer is hidden; the SLD names a layer the server lacks.
    WMSModel wms = decode(TLcdWMSDataSource.newBuilder().fromUriString(server.getUrl()).addStyledLayer("cities", null, false)
                                          .setSldText("<StyledLayerDescriptor version=\"1.0.0\" xmlns=\"http://www.opengis.net/sld\">"
                                                      + "<NamedLayer><Name>nosuch</Name></NamedLayer></StyledLayerDescriptor>")
                                          .build());
    // The image request carries the SLD, so the server's exception report comes back as a
    // WmsServiceException instead of image bytes.
    WmsServiceException e = assertThrows(WmsServiceException.class,
                                          () -> wms.createImageInputStream(36, 18, new TLcdGeodeticReference(), WORLD, Color.WHITE));
    // The report text begins with the bracketed exception code, here LayerNotDefined for the layer
    // named nosuch.
    assertTrue(e.getExceptionReport().toString().startsWith("[LayerNotDefined]"), e.getExceptionReport().toString());
  }
}
