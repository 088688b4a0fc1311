/*
 * Exercises TLcdWMSClient against the local test server. It covers version negotiation with
 * fallback to 1.1.1, decoding of capabilities, key-value and XML GetMap, GetFeatureInfo,
 * GetLegendGraphic, DescribeLayer and service exceptions. Two transport subclasses shape the
 * server's answers: one refuses 1.3.0 GetCapabilities, the other demands transport data and
 * reports an older version once. Helpers find a layer by name in the tree, build a 360x180
 * whole-world PNG GetMap, and read response streams as images or text, closing them.
 */
package com.luciad.wms.client.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.luciad.ogc.ows.model.ILcdOWSRequest;
import com.luciad.ogc.ows.model.TLcdOWSHttpTransport;
import com.luciad.ogc.ows.model.TLcdOWSInputStream;
import com.luciad.ogc.ows.model.TLcdOWSOperation;
import com.luciad.ogc.ows.model.TLcdOWSServerException;
import com.luciad.wms.sld.model.TLcdSLDNamedLayer;
import com.luciad.wms.sld.model.TLcdSLDStyledLayerDescriptor;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.xml.namespace.QName;

import org.junit.jupiter.api.Test;

import standin.wmsserver.StandInServerTest;

/** TLcdWMSClient against the stand-in server. */
class TLcdWMSClientTest extends StandInServerTest {

  /** A transport that answers a 1.3.0 GetCapabilities with a service exception report, so the client falls back to 1.1.1. */
  private static final class No130Transport extends TLcdOWSHttpTransport {
    @Override
    public TLcdOWSInputStream performRequest(TLcdOWSOperation aOperation, ILcdOWSRequest aRequest)
        throws com.luciad.ogc.ows.model.TLcdOWSTransportException, TLcdOWSServerException, com.luciad.ogc.ows.model.TLcdOWSDecodingException {
      // The raw Map is read with the upper-case keys VERSION and REQUEST. Any other request,
      // including 1.1.1 capabilities, goes to the normal HTTP transport.
      Map kvp = aRequest.getKVPEncoding();
      if ("1.3.0".equals(kvp.get("VERSION")) && "GetCapabilities".equals(kvp.get("REQUEST"))) {
        String report = "<ServiceExceptionReport version=\"1.1.1\"><ServiceException code=\"InvalidParameterValue\">no 1.3.0</ServiceException></ServiceExceptionReport>";
        // The report is returned as an ordinary stream with the service exception MIME type, not
        // thrown, so the client must recognise the report from its content.
        return new TLcdOWSInputStream("application/vnd.ogc.se_xml", new ByteArrayInputStream(report.getBytes(StandardCharsets.UTF_8)));
      }
      return super.performRequest(aOperation, aRequest);
    }
  }

  /**
   * Searches depth-first in pre-order: it matches the layer itself first, then each child subtree
   * in order. It returns the first match, or null when no layer has the name.
   */
  private static ALcdWMSNamedLayer find(ALcdWMSNamedLayer aLayer, String aName) {
    if (aName.equals(aLayer.getNamedLayerName())) {
      return aLayer;
    }
    for (int i = 0; i < aLayer.getChildWMSNamedLayerCount(); i++) {
      ALcdWMSNamedLayer found = find(aLayer.getChildWMSNamedLayer(i), aName);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  private static void assertCapabilities(ALcdOGCWMSCapabilities aCapabilities, String aVersion) {
    assertEquals(aVersion, aCapabilities.getVersion());
    assertEquals("Stand-in WMS", aCapabilities.getWMSService().getServiceTitle());
    ALcdWMSNamedLayer root = aCapabilities.getWMSRootNamedLayer(0);
    assertEquals("Stand-in WMS layers", root.getNamedLayerTitle());
    ALcdWMSNamedLayer world = find(root, "world");
    assertEquals(3, world.getChildWMSNamedLayerCount());
    ALcdWMSNamedLayer cities = find(root, "cities");
    assertTrue(cities.isQueryable());
    // CRSs are inherited from the root layer.
    assertTrue(cities.getSupportedCRSCount() > 0 && cities.getLocalSupportedCRSCount() == 0);
    ALcdWMSNamedLayer countries = find(root, "countries");
    assertTrue(countries.getNamedLayerStyleCount() > 0);
    assertTrue(countries.getNamedLayerStyle(0).getLegendURLCount() > 0);
    // The width is in degrees, so more than 100 means the countries layer spans a large part of
    // the world.
    assertTrue(countries.getWGS84LonLatBounds().getWidth() > 100);
    ALcdWMSNamedLayer weather = find(root, "weather");
    assertEquals(1, weather.getDimensionCount());
    assertEquals("time", weather.getDimension(0).getName());
    // More than one value shows the time extent was split into separate values.
    assertTrue(weather.getDimension(0).getExtent().getValueCount() > 1);
    List<String> formats = new ArrayList<>();
    for (int i = 0; i < aCapabilities.getSupportedMapFormatCount(); i++) {
      formats.add(aCapabilities.getSupportedMapFormat(i));
    }
    assertTrue(formats.contains("image/png"), formats.toString());
  }

  /** Connect, negotiate (1.3.0, and 1.1.1 when the server refuses 1.3.0), decode and re-read the capabilities. */
  @Test
  void connectNegotiateAndDecodeCapabilities() throws Exception {
    TLcdWMSClient client = TLcdWMSClient.createWMSClient(new URI(server.getUrl()));
    // createWMSClient negotiates and caches the capabilities, and getCapabilities with a new
    // request reads them again; both must describe 1.3.0.
    assertCapabilities(client.getCachedCapabilities(), "1.3.0");
    ALcdOGCWMSCapabilities refreshed = client.getCapabilities(client.createGetCapabilitiesRequest());
    assertCapabilities(refreshed, "1.3.0");

    TLcdWMSClient client111 = TLcdWMSClient.createWMSClient(new URI(server.getUrl()), new No130Transport(), null);
    // With 1.3.0 refused by No130Transport, negotiation falls back to 1.1.1, and GetMap is still
    // found among the operations.
    assertCapabilities(client111.getCachedCapabilities(), "1.1.1");
    assertNotNull(client111.getOperation("GetMap"));
  }

  private static BufferedImage image(InputStream aInputStream) throws IOException {
    // try-with-resources closes the response stream even when ImageIO.read throws.
    try (InputStream in = aInputStream) {
      return ImageIO.read(in);
    }
  }

  private static String text(InputStream aInputStream) throws IOException {
    try (InputStream in = aInputStream) {
      return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
  }

  private static TLcdWMSGetMapRequest worldMap(TLcdWMSClient aClient, String aLayer) {
    TLcdWMSGetMapRequest request = aClient.createGetMapRequest();
    request.setNamedLayer(aLayer);
    request.setCRS("CRS:84");
    // The arguments run -180, 180, -90, 90, giving both longitude limits and then both latitude
    // limits. With 360x180 pixels, each pixel covers one degree.
    request.setBoundingBox(-180, 180, -90, 90);
    request.setWidth(360);
    request.setHeight(180);
    request.setFormat("image/png");
    return request;
  }

  /** GetMap (key-value and SLD 1.1 XML), GetFeatureInfo, GetLegendGraphic and DescribeLayer. */
  @Test
  void requests() throws Exception {
    TLcdWMSClient client = TLcdWMSClient.createWMSClient(new URI(server.getUrl()));

    // The decoded image size must match the requested width and height.
    BufferedImage map = image(client.getMap(worldMap(client, "countries")));
    assertEquals(360, map.getWidth());
    assertEquals(180, map.getHeight());

    // The XML encoding carries an SLD 1.1 GetMap document with the named layer; the server draws it.
    TLcdWMSGetMapRequest xmlRequest = worldMap(client, "cities");
    // An SLD naming rivers is attached to a request for cities. The XML encoding must carry the
    // operation, the SLD's layer and the CRS.
    TLcdSLDStyledLayerDescriptor sld = new TLcdSLDStyledLayerDescriptor();
    TLcdSLDNamedLayer layer = new TLcdSLDNamedLayer();
    layer.setName("rivers");
    sld.addLayer(layer);
    xmlRequest.setStyledLayerDescriptor(sld);
    String xml = text(xmlRequest.getXMLEncoding());
    assertTrue(xml.contains("GetMap") && xml.contains("rivers") && xml.contains("CRS:84"), xml);
    // This wrapper leaves the XML encoding as the only non-null encoding, and the answer must
    // still be a 360-pixel-wide image.
    ILcdOWSRequest xmlOnly = new ILcdOWSRequest() {
      public Map getKVPEncoding() {
        return null;
      }

      public InputStream getXMLEncoding() {
        return xmlRequest.getXMLEncoding();
      }

      public URI getRestEncoding(URI aBaseURI) {
        return null;
      }

      public void setTransportData(Object aTransportData) {
      }

      public Object getTransportData() {
        return null;
      }
    };
    assertEquals(360, image(client.performRequest("GetMap", xmlOnly)).getWidth());
    // A later layer change reaches the next XML encoding.
    TLcdWMSGetMapRequest changed = worldMap(client, "cities");
    // The first encoding is read and dropped before the layer changes, so the check fails if the
    // encoding were kept from that first call.
    text(changed.getXMLEncoding());
    changed.setNamedLayer("rivers");
    assertTrue(text(changed.getXMLEncoding()).contains("rivers"));

    // Sydney lies at pixel (331, 124) of the 360 x 180 world map.
    TLcdWMSGetFeatureInfoRequest info = client.createGetFeatureInfoRequest();
    info.setGetMapRequest(worldMap(client, "cities"));
    info.setQueryLayerNames(List.of("cities"));
    info.setInfoFormat("text/plain");
    // Worked numbers: Sydney at longitude 151.2 lies 331.2 degrees east of -180, giving pixel 331.
    // Its latitude -33.9 lies 123.9 degrees below 90, giving pixel 124, since y grows downwards.
    info.setX(331);
    info.setY(124);
    assertTrue(text(client.getFeatureInfo(info)).contains("Sydney"));

    TLcdWMSGetLegendGraphicRequest legend = client.createGetLegendGraphicRequest();
    legend.setLayer("countries");
    legend.setFormat("image/png");
    legend.setWidth(30);
    legend.setHeight(20);
    // Only the width is checked, and it must equal the requested 30.
    assertEquals(30, image(client.getLegendGraphic(legend)).getWidth());

    TLcdWMSDescribeLayerRequest describe = client.createDescribeLayerRequest();
    describe.setNamedLayer("countries");
    // The DescribeLayer answer is checked as text for the layer's name attribute.
    assertTrue(text(client.describeLayer(describe)).contains("name=\"countries\""));

    // A layer the server lacks: its service exception report.
    assertThrows(TLcdOWSServerException.class, () -> client.getMap(worldMap(client, "nosuchlayer")));
  }

  /** A server that asks for credentials and first reports an unsupported version: negotiation carries the credentials. */
  @Test
  void negotiationCarriesTheTransportData() throws Exception {
    // Any request without transport data fails as an HTTP 401 transport error. So each request the
    // client sends during negotiation must carry the map given to createWMSClient.
    TLcdOWSHttpTransport credentialsOnly = new TLcdOWSHttpTransport() {
      private boolean first = true;

      @Override
      public TLcdOWSInputStream performRequest(TLcdOWSOperation aOperation, ILcdOWSRequest aRequest)
          throws com.luciad.ogc.ows.model.TLcdOWSTransportException, TLcdOWSServerException, com.luciad.ogc.ows.model.TLcdOWSDecodingException {
        if (aRequest.getTransportData() == null) {
          throw new com.luciad.ogc.ows.model.TLcdOWSTransportException("HTTP 401");
        }
        TLcdOWSInputStream answer = super.performRequest(aOperation, aRequest);
        // Only the first answer is altered; later ones pass through unchanged.
        if (!first) {
          return answer;
        }
        first = false;
        try {
          // The first capabilities are rewritten to claim version 1.0.0. The final 1.3.0 below
          // comes from a later request, which also had to carry the transport data to pass the 401
          // check.
          String xml = text(answer).replaceFirst("version=\"1.3.0\"", "version=\"1.0.0\"");
          return new TLcdOWSInputStream("text/xml", new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
        } catch (IOException e) {
          // A failed read of the answer is reported as a transport error, one of the types the
          // method may throw.
          throw new com.luciad.ogc.ows.model.TLcdOWSTransportException(e.getMessage());
        }
      }
    };
    TLcdWMSClient client = TLcdWMSClient.createWMSClient(new URI(server.getUrl()), credentialsOnly, Map.of("Authorization", "Basic dTpw"));
    assertEquals("1.3.0", client.getCachedCapabilities().getVersion());
  }

  /** GetLegendGraphic names a feature type with its prefix and declares the prefix's namespace; no namespace, no NAMESPACE. */
  @Test
  void legendFeatureTypeKeepsItsPrefix() {
    TLcdWMSGetLegendGraphicRequest legend = new TLcdWMSGetLegendGraphicRequest("1.3.0");
    legend.setFeatureType(new QName("http://example.org/roads", "road", "rd"));
    // The QName's prefix is kept in FEATURETYPE and bound in NAMESPACE in the xmlns(prefix=uri)
    // form.
    assertEquals("rd:road", legend.getKVPEncoding().get("FEATURETYPE"));
    assertEquals("xmlns(rd=http://example.org/roads)", legend.getKVPEncoding().get("NAMESPACE"));
    TLcdWMSGetLegendGraphicRequest plain = new TLcdWMSGetLegendGraphicRequest("1.3.0");
    plain.setFeatureType(new QName("road"));
    assertEquals("road", plain.getKVPEncoding().get("FEATURETYPE"));
    // A QName with no namespace gives the bare local name and no NAMESPACE key at all.
    assertTrue(!plain.getKVPEncoding().containsKey("NAMESPACE"));
  }

  /** A TIME dimension given in the capabilities' lower case reaches both the key-value and the XML encoding. */
  @Test
  void timeDimensionReachesBothEncodings() throws Exception {
    TLcdWMSClient client = TLcdWMSClient.createWMSClient(new URI(server.getUrl()));
    TLcdWMSGetMapRequest request = worldMap(client, "weather");
    TLcdOGCWMSDimensionExtent extent = new TLcdOGCWMSDimensionExtent();
    extent.addValue("2024-01-01T00:00:00Z");
    // The dimension is set under the lower-case name, yet the key-value encoding must carry it
    // under the upper-case key TIME.
    request.setDimension("time", extent);
    assertEquals("2024-01-01T00:00:00Z", request.getKVPEncoding().get("TIME"));
    assertTrue(text(request.getXMLEncoding()).contains("2024-01-01T00:00:00Z"));
  }
}
