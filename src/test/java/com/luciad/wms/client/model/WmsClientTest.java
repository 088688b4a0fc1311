/*
 * Tests WmsClient request by request against the server held in the `server` field of
 * StandInServerTest. One client is connected once before all tests and shared, and each request
 * object is created by the client, filled through setters and then sent. `worldMap` builds the
 * common GetMap that later requests reuse as context. Two tests build their own client over an
 * HttpTransport subclass that rewrites the server's replies, to check capabilities with no layers
 * and version negotiation that keeps credentials. Service exceptions are checked to arrive as
 * OgcServerException carrying the report's code.
 */
package com.luciad.wms.client.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.luciad.internal.wms.binding.support.StyledLayerDescriptorParser;
import com.luciad.ogc.common.model.HttpTransport;
import com.luciad.ogc.common.model.OgcException;
import com.luciad.ogc.common.model.OgcResponse;
import com.luciad.ogc.common.model.OgcServerException;
import com.luciad.ogc.common.model.OgcTransport;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.xml.namespace.QName;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

import standin.wmsserver.StandInServerTest;

class WmsClientTest extends StandInServerTest {
  /**
   * SLD 1.0.0 that names only the cities layer with its named style red; it is used both as
   * SLD_BODY and inside the XML GetMap.
   */
  private static final String SLD = "<StyledLayerDescriptor version=\"1.0.0\" xmlns=\"http://www.opengis.net/sld\">"
                                    + "<NamedLayer><Name>cities</Name><NamedStyle><Name>red</Name></NamedStyle></NamedLayer>"
                                    + "</StyledLayerDescriptor>";
  /**
   * Static because the BeforeAll method that sets it is static; it is reused by every test that
   * calls worldMap or the shared client.
   */
  private static WmsClient client;

  @BeforeAll
  static void connect() throws IOException {
    client = WmsClient.connect(URI.create(server.getUrl()));
  }

  /**
   * The world in EPSG:4326 (1.3.0: latitude first), 360 x 180 pixels.
   */
  private static GetMapRequest worldMap(List<String> aLayers) {
    GetMapRequest request = client.createGetMapRequest();
    request.setLayers(aLayers);
    // The latitude range -90..90 comes before the longitude range -180..180; with 360 x 180
    // pixels, each pixel spans one degree.
    request.setBoundingBox(-90, 90, -180, 180);
    request.setCoordinateSystem("EPSG:4326");
    request.setWidth(360);
    request.setHeight(180);
    request.setFormat("image/png");
    return request;
  }

  @Test
  void getMapFeatureInfoLegendAndDescribeLayer() throws IOException {
    WmsCapabilities capabilities = client.refreshCapabilities(client.createGetCapabilitiesRequest());
    assertEquals("1.3.0", capabilities.getVersion());
    // The limits are read from the root layer of the parsed capabilities, so these values come
    // from what the server advertises.
    assertEquals(4096, capabilities.getRootLayer().getMaxWidth());
    assertEquals(4096, capabilities.getRootLayer().getMaxHeight());
    assertEquals(16, capabilities.getRootLayer().getMaxLayers());

    GetMapRequest map = worldMap(List.of("countries", "cities"));
    // Styles pair with layers by position: the empty string leaves countries on its default style,
    // and red applies to cities.
    map.setStyles(List.of("", "red"));
    BufferedImage image = ImageIO.read(client.getMap(map));
    assertEquals(360, image.getWidth());
    assertEquals(180, image.getHeight());

    GetFeatureInfoRequest info = client.createGetFeatureInfoRequest();
    // The feature-info request takes its layers, box, reference and size from the map, so pixel
    // positions are read against the same 360 x 180 image.
    info.setContext(map);
    info.setQueryLayers(List.of("cities"));
    info.setInfoFormat("text/plain");
    info.setFeatureCount(1);
    info.setPixelColumn(182); // Paris: 2.35 E, 48.85 N
    // Row 41 from the top at one degree per pixel is latitude 90 - 41 = 49, and column 182 is
    // longitude -180 + 182 = 2.
    info.setPixelRow(41);
    assertTrue(text(client.getFeatureInfo(info)).contains("Paris"));

    WmsRequest legend = client.createLegendGraphicRequest();
    legend.setLayer("cities");
    legend.setFormat("image/png");
    // Only the content type is checked, which shows that the reply is an image and not an
    // exception report.
    assertTrue(client.getLegendGraphic(legend).getContentType().startsWith("image/png"));

    DescribeLayerRequest describe = client.createDescribeLayerRequest();
    describe.setLayer("cities");
    // The DescribeLayer reply is checked only for the typeName attribute of the cities layer.
    assertTrue(text(client.describeLayer(describe)).contains("typeName=\"cities\""));
  }

  @Test
  void getMapWithSldAsBodyAndAsXmlRequest() throws IOException {
    GetMapRequest map = worldMap(List.of("cities"));
    // Setting a parsed SLD makes the request carry it as the SLD_BODY parameter, which the next
    // line checks.
    map.setStyledLayerDescriptor(StyledLayerDescriptorParser.parse(SLD));
    assertTrue(((String) map.getParameters().get("SLD_BODY")).contains("cities"));
    assertEquals(360, ImageIO.read(client.getMap(map)).getWidth());

    String xml = new String(map.toXmlRequest().readAllBytes(), StandardCharsets.UTF_8);
    assertTrue(xml.contains("GetMap") && xml.contains("NamedLayer"), xml);
    // toXmlRequest is called again because the stream from the earlier call has been read to its
    // end. It is posted through a new HttpTransport rather than the client, so the server must
    // answer the POST body on its own.
    OgcResponse posted = new HttpTransport().send(URI.create(server.getUrl()), map.toXmlRequest(), null);
    assertTrue(posted.getContentType().startsWith("image/png"), posted.getContentType());
  }

  /** The XML GetMap follows a later layer change; GetLegendGraphic names a feature type with its prefix. */
  @Test
  void requestsFollowTheirLatestInput() throws IOException {
    GetMapRequest map = worldMap(List.of("cities"));
    // The result is discarded; the call exists so that the toXmlRequest after setLayers shows
    // whether the XML is built from the current layers rather than from this first state.
    map.toXmlRequest();
    map.setLayers(List.of("rivers"));
    assertTrue(new String(map.toXmlRequest().readAllBytes(), StandardCharsets.UTF_8).contains("rivers"));

    WmsRequest legend = client.createLegendGraphicRequest();
    legend.setFeatureType(new QName("http://example.org/roads", "road", "rd"));
    // The QName's prefix and local part are joined as rd:road, and the prefix is bound to its
    // namespace URI in an xmlns(...) value under NAMESPACE.
    assertEquals("rd:road", legend.dgQ().get("FEATURETYPE"));
    assertEquals("xmlns(rd=http://example.org/roads)", legend.dgQ().get("NAMESPACE"));
  }

  /** Capabilities without layers, which WMS 1.3.0 allows, are read to their end. */
  @Test
  @Timeout(20)
  void capabilitiesWithoutLayers() throws IOException {
    OgcTransport noLayers = new HttpTransport() {
      @Override
      public OgcResponse send(URI aURI, InputStream aBody, Object aTransportData) throws IOException {
        // The (?s) flag lets . match newlines, and the greedy .* runs from the first Layer start
        // tag to the last closing tag, so nested layers go in one replacement. The [ >] class
        // keeps longer element names such as LayerLimit from matching.
        String xml = text(super.send(aURI, aBody, aTransportData)).replaceAll("(?s)<Layer[ >].*</Layer>", "");
        // A new response wraps the rewritten bytes, because text has already consumed the original
        // response's stream.
        return new OgcResponse("text/xml", new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
      }
    };
    WmsCapabilities capabilities = WmsClient.connectWithTransport(URI.create(server.getUrl()), noLayers, null).getCapabilities();
    // With every Layer element removed the root has zero named layers, and the version is still
    // read, so parsing went on past the removed part.
    assertEquals(0, capabilities.getWMSRootNamedLayerCount());
    assertEquals("1.3.0", capabilities.getVersion());
  }

  /** A server that asks for credentials and first reports an unsupported version: negotiation carries the credentials. */
  @Test
  void negotiationCarriesTheTransportData() throws IOException {
    OgcTransport credentialsOnly = new HttpTransport() {
      // Per-transport flag, so only the first reply that gets past the credentials check is
      // altered, and later replies keep 1.3.0.
      private boolean first = true;

      @Override
      public OgcResponse send(URI aURI, InputStream aBody, Object aTransportData) throws IOException {
        // Any request without transport data fails as a 401, so a negotiation step that dropped
        // the credentials would throw instead of reaching the server.
        if (aTransportData == null) {
          throw new OgcException("HTTP 401 from " + aURI);
        }
        String xml = text(super.send(aURI, aBody, aTransportData));
        if (first) {
          first = false;
          // Only the first version attribute is changed, so the first capabilities reply claims
          // 1.0.0 and the client has to ask again.
          xml = xml.replaceFirst("version=\"1.3.0\"", "version=\"1.0.0\"");
        }
        return new OgcResponse("text/xml", new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
      }
    };
    // The header map is passed as the transport data; this transport checks only that some
    // transport data is present, not its content.
    WmsClient negotiated = WmsClient.connectWithTransport(URI.create(server.getUrl()), credentialsOnly, Map.of("Authorization", "Basic dTpw"));
    // Reaching 1.3.0 means the second capabilities request also carried the map; otherwise the 401
    // branch would have thrown.
    assertEquals("1.3.0", negotiated.getCapabilities().getVersion());
  }

  @Test
  void unknownLayerGivesServiceException() {
    // The server does not serve nosuch, so getMap throws instead of returning image bytes.
    OgcServerException e = assertThrows(OgcServerException.class, () -> client.getMap(worldMap(List.of("nosuch"))));
    assertTrue(e.getExceptionReport().toString().startsWith("[LayerNotDefined]"), e.getExceptionReport().toString());
  }

  private static String text(OgcResponse aResponse) throws IOException {
    // Reads the whole body as UTF-8, leaving the response consumed after this call.
    return new String(aResponse.readAllBytes(), StandardCharsets.UTF_8);
  }
}
