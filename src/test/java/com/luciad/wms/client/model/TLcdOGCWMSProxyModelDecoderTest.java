/*
 * Decodes models from the local test WMS server with TLcdOGCWMSProxyModelDecoder and checks the
 * capabilities layer tree through assertTree. This runs for version 1.3.0, for 1.1.1 forced by a
 * rewriting transport, and for a client connected beforehand. It also checks which sources the
 * decoder accepts, which named layer is selected by default, and the error for an unknown layer in
 * the source.
 */
package com.luciad.wms.client.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.luciad.model.m;
import com.luciad.ogc.common.model.OgcResponse;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import standin.wmsserver.StandInServerTest;

class TLcdOGCWMSProxyModelDecoderTest extends StandInServerTest {

  @Test
  void decodesCapabilities130IntoLayerTree() throws IOException {
    TLcdOGCWMSProxyModelDecoder decoder = new TLcdOGCWMSProxyModelDecoder();
    assertTrue(decoder.canDecodeSource(server.getUrl()));
    // An ftp address is refused while the server's http address is accepted.
    assertFalse(decoder.canDecodeSource("ftp://127.0.0.1/wms"));

    m model = decoder.decode(server.getUrl());
    assertInstanceOf(TLcdWMSProxyModelDescriptor.class, model.getModelDescriptor());
    // The decoded model's first element is the WMSModel holding the capabilities and the selected
    // layers.
    WMSModel wms = (WMSModel) model.elements().nextElement();
    assertEquals("1.3.0", wms.getWMSCapabilities().getVersion());
    assertTree(wms.getWMSCapabilities());
    // the first named layer is selected by default
    assertEquals(1, wms.getStyledNamedLayerCount());
    assertEquals("world", wms.getStyledNamedLayer(0).getLayer().getTitle());
  }

  @Test
  void decodesCapabilities111IntoLayerTree() throws IOException {
    // A transport that asks for 1.1.1 whatever the client asks, as a server without 1.3.0 would answer.
    com.luciad.ogc.c.a.W only111 = new com.luciad.ogc.c.a.W() {
      @Override
      public OgcResponse send(URI aURI, InputStream aBody, Object aTransportData) throws IOException {
        // Rewriting the URI before delegating sends each request to the server as 1.1.1, whatever
        // version the decoder asked for.
        return super.send(URI.create(aURI.toString().replace("VERSION=1.3.0", "VERSION=1.1.1")), aBody, aTransportData);
      }
    };
    m model = new TLcdOGCWMSProxyModelDecoder(only111, null).decode(server.getUrl());
    WMSModel wms = (WMSModel) model.elements().nextElement();
    assertEquals("1.1.1", wms.getWMSCapabilities().getVersion());
    assertTree(wms.getWMSCapabilities());
  }

  @Test
  void decodesAConnectedClientWithoutADefaultLayer() throws IOException {
    // decodeClient takes an already connected WmsClient and, unlike decode of a URL, selects no
    // named layer.
    m model = new TLcdOGCWMSProxyModelDecoder().decodeClient(WmsClient.connect(URI.create(server.getUrl())));
    WMSModel wms = (WMSModel) model.elements().nextElement();
    assertTree(wms.getWMSCapabilities());
    assertEquals(0, wms.getStyledNamedLayerCount());
  }

  @Test
  void unknownLayerInSourceNameFails() {
    IOException e = assertThrows(IOException.class,
                                 () -> new TLcdOGCWMSProxyModelDecoder().decode(server.getUrl() + "?data=NoSuchLayer"));
    assertTrue(e.getMessage().contains("NoSuchLayer"), e.getMessage());
  }

  /**
   * The layer tree of the stand-in server; getTitle() holds the WMS layer name, getName() its title.
   */
  private static void assertTree(WmsCapabilities aCapabilities) {
    assertEquals(1, aCapabilities.getWMSRootNamedLayerCount());
    LayerNode root = aCapabilities.getWMSRootNamedLayer(0);
    // The root has exactly these two children in this order. world's children are then reached by
    // index, so cities is child 2.
    assertEquals(List.of("world", "weather"), names(root));
    LayerNode world = root.getChild(0);
    assertEquals("World", world.getName());
    assertEquals(List.of("countries", "rivers", "cities"), names(world));
    LayerNode cities = world.getChild(2);
    assertTrue(cities.isQueryable());
    assertTrue(cities.supportsCrs("EPSG:3857"));
    assertEquals("red", cities.getStyleTotal(0).getName());
    LayerNode weather = root.getChild(1);
    assertEquals(1, weather.getDimensionCount());
    // toLowerCase lets the dimension name pass in either case.
    assertEquals("time", weather.getDimension(0).getName().toLowerCase());
    // -10.0 is the x of the weather bounding box's location, its western edge.
    assertEquals(-10.0, weather.getBoundingBox().getLocation().getX(), 1e-9);
    assertTrue(aCapabilities.getSupportedMapFormatCount() > 0);
  }

  private static List<String> names(LayerNode aLayer) {
    List<String> names = new ArrayList<>();
    for (int i = 0; i < aLayer.getChildCount(); i++) {
      // Collects getTitle, which here yields each child's layer name.
      names.add(aLayer.getChild(i).getTitle());
    }
    return names;
  }
}
