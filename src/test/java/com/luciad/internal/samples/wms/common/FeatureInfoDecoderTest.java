/*
 * Tests feature info decoding end to end against the server inherited from StandInServerTest.
 * click builds a single-image 2D layer, turns a lon/lat into a map-image position and returns the
 * raw GetFeatureInfo stream, which the first test feeds to the text-content decoder. The second
 * test feeds hand-made HTML to the GML decoder.
 */
package com.luciad.internal.samples.wms.common;

import com.luciad.datamodel.ILcdDataObject;
import com.luciad.model.m;
import com.luciad.reference.TLcdGeodeticReference;
import com.luciad.shape.shape2D.XYBounds;
import com.luciad.shape.shape2D.XYPoint;
import com.luciad.view.gxy.GXYContext;
import com.luciad.view.gxy.GXYLayer;
import com.luciad.view.gxy.GXYView;
import com.luciad.wms.client.gxy.TLcdWMSProxyGXYLayerFactory;
import com.luciad.wms.client.gxy.WMSProxyPainter;
import com.luciad.wms.client.model.FeatureInfoOptions;
import com.luciad.wms.client.model.QueryPosition;
import com.luciad.wms.client.model.TLcdOGCWMSProxyModelDecoder;
import com.luciad.wms.client.model.TLcdWMSDataSource;
import com.luciad.wms.client.model.WMSModel;
import org.junit.jupiter.api.Test;
import standin.wmsserver.StandInServerTest;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/** A click on the 2D layer of the stand-in server's countries, its text and GML answers decoded as content (the JSON path: GxyWmsLayerSupportTest). */
class FeatureInfoDecoderTest extends StandInServerTest {
  /** Clicks the single-image layer of "countries" at a lon/lat in a 400x300 view of Europe and asks the feature info there. */
  static InputStream click(double aLon, double aLat, String aFormat) throws Exception {
    // The europe bounds span lon -20..20 and lat 30..60, the same 4:3 ratio as the 400x300 view.
    GXYView view = new GXYView(400, 300, new TLcdGeodeticReference());
    view.fitToWorldBounds(new XYBounds(-20, 30, 40, 30));
    TLcdWMSProxyGXYLayerFactory factory = new TLcdWMSProxyGXYLayerFactory();
    factory.setTiled(false);
    // A new layer and model are built on each call from the inherited server's URL, so calls share
    // no state.
    GXYLayer layer = factory.createGXYLayer(new TLcdOGCWMSProxyModelDecoder().b(TLcdWMSDataSource.newBuilder().fromUriString(server.getUrl()).addQueryableLayer("countries", null).build()));
    WMSModel wmsModel = (WMSModel) layer.getModel().elements().nextElement();
    // Pixel coordinates come from the view's transformation and are truncated by the int cast.
    int x = (int) view.getViewXYWorldTransformation().worldToViewX(aLon);
    int y = (int) view.getViewXYWorldTransformation().worldToViewY(aLat);
    QueryPosition position = ((WMSProxyPainter) layer.getGXYPainter(wmsModel)).getObjectAt(x, y, new GXYContext(view, layer));
    // The stream is returned open, and the caller reads and decodes it.
    return wmsModel.createFeatureInfoInputStream(position, FeatureInfoOptions.builder().setFeatureInfoFormat(aFormat)
        .setLayers(List.of("countries")).setMaxFeatureCount(5).build());
  }

  @Test
  void textAndGmlAnswersAreKeptAsContentWithTheirText() throws Exception {
    for (String format : List.of("text/plain", "application/vnd.ogc.gml")) {
      // The last argument is passed through as given; the assertions check only the decoded format
      // and text.
      m model = new TextContentFeatureInfoDecoder().decode(click(2.5, 46.5, format), format, new XYPoint(2.5, 46.5),
                                                           new TLcdGeodeticReference(), "France?");
      ILcdDataObject info = (ILcdDataObject) model.elements().nextElement();
      assertEquals(format, info.getValue(FeatureInfoModelDefinition.CONTENT_FORMAT));
      // The format is given as the assertion message, so a failure names the format that broke.
      assertTrue(((String) info.getValue(FeatureInfoModelDefinition.CONTENT_TEXT)).contains("France"), format);
    }
  }

  @Test
  void onlyAnHtmlAnswerWithABodyIsKept() throws Exception {
    GmlFeatureInfoDecoder decoder = new GmlFeatureInfoDecoder();
    // A body holding only whitespace counts as no content and gives null.
    assertNull(decoder.decode(html("<html><body> </body></html>"), "text/html", new XYPoint(0, 0), null, "empty"));
    // Without the closing body tag the answer is dropped too, even though it has text.
    assertNull(decoder.decode(html("<html><body>France"), "text/html", new XYPoint(0, 0), null, "no end tag"));
    // Only text inside a complete body yields a model.
    assertNotNull(decoder.decode(html("<html><body>France</body></html>"), "text/html", new XYPoint(0, 0), null, "France"));
  }

  /**
   * Turns the HTML text into a UTF-8 byte stream, so the decoder reads it as it would a server
   * answer.
   */
  private static InputStream html(String aText) {
    return new ByteArrayInputStream(aText.getBytes(StandardCharsets.UTF_8));
  }
}
