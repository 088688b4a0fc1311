/*
 * Builds a WMS data source whose URI carries layer, style and format parameters plus an SLD text,
 * checks what the builder takes from the URI, and round-trips the source through the JSON codec. A
 * second source without SLD text checks that no descriptor appears after the round trip.
 */
package com.luciad.internal.wms.client.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.luciad.wms.client.model.TLcdWMSDataSource;

import java.io.IOException;

import org.junit.jupiter.api.Test;

class TLinWMSDataSourceJsonCodecTest {

  @Test
  void dataSourceSurvivesJsonRoundTrip() throws IOException {
    // Both the URI's LAYERS parameter and addStyledLayer contribute a layer, yet the assertions
    // read layer 0, which is the URI's cities.
    TLcdWMSDataSource source = TLcdWMSDataSource.newBuilder()
                                                .fromUriString("http://127.0.0.1:1/wms?LAYERS=cities&STYLES=red&FORMAT=image/jpeg")
                                                .addStyledLayer("countries", null, false)
                                                .setTransparent(false)
                                                .setSldText("<StyledLayerDescriptor version=\"1.0.0\" xmlns=\"http://www.opengis.net/sld\">"
                                                            + "<NamedLayer><Name>rivers</Name></NamedLayer></StyledLayerDescriptor>")
                                                .build();
    // the Layers/Styles/Format parameters of the URI are taken over
    assertEquals("cities", source.getLayers().get(0).getName());
    assertEquals("red", source.getLayers().get(0).getStyleName());
    assertTrue(source.getLayers().get(0).isQueryable());
    assertEquals("image/jpeg", source.getFormat());

    TLinWMSDataSourceJsonCodec codec = new TLinWMSDataSourceJsonCodec();
    String json = codec.encode(source);
    TLcdWMSDataSource decoded = codec.decode(json);
    // assertEquals relies on the data source's equals, so every field that equals compares must
    // survive the encode and decode.
    assertEquals(source, decoded);
    // The SLD survives as text that is decoded into a descriptor again, whose first layer is
    // rivers.
    assertEquals("rivers", decoded.getSLDStyledLayerDescriptor().getLayer(0).getName());

    TLcdWMSDataSource withoutSld = codec.decode(codec.encode(TLcdWMSDataSource.newBuilder()
                                                                              .fromUriString("http://127.0.0.1:1/wms?LAYERS=cities")
                                                                              .build()));
    // With no SLD text set, the decoded source gives null for the descriptor.
    assertNull(withoutSld.getSLDStyledLayerDescriptor());
  }
}
