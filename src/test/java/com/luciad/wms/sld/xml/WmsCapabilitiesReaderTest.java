/*
 * Reads a hand-built SLD 1.0 document with WmsCapabilitiesReader and checks its name, layers,
 * styles, feature constraints and remote service. It then writes the document with
 * StyledLayerDescriptorWriter and reads that output back. The read and write helpers swap in
 * stream factories that work in memory, so the file names they pass are ignored. The round trip
 * passes only if a second write gives the same text as the first. A second test expects the reader
 * to reject a child element it does not accept.
 */
package com.luciad.wms.sld.xml;

import static org.junit.jupiter.api.Assertions.*;

import com.luciad.wms.sld.model.NamedDescriptor;
import com.luciad.wms.sld.model.SldDocument;
import com.luciad.wms.sld.model.SwitchableStyle;
import com.luciad.wms.sld.model.UserLayer2;
import com.luciad.wms.sld.model.UserStyle2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

/** Part 002's deprecated SLD 1.0 reader and writer. */
@SuppressWarnings("deprecation")
class WmsCapabilitiesReaderTest {

  /**
   * The named layer has a feature type constraint with a filter on name and a time extent, and it
   * refers to a named style. The user layer points at a remote WFS and has one default user style
   * holding a line symbolizer. Every expected value in the assertions comes from this text.
   */
  private static final String SLD =
      "<StyledLayerDescriptor version='1.0.0' xmlns='http://www.opengis.net/sld' xmlns:ogc='http://www.opengis.net/ogc'"
      + " xmlns:xlink='http://www.w3.org/1999/xlink'><Name>world</Name><Title>World</Title>"
      + "<NamedLayer><Name>cities</Name><LayerFeatureConstraints><FeatureTypeConstraint><FeatureTypeName>city</FeatureTypeName>"
      + "<ogc:Filter><ogc:PropertyIsEqualTo><ogc:PropertyName>name</ogc:PropertyName><ogc:Literal>Paris</ogc:Literal>"
      + "</ogc:PropertyIsEqualTo></ogc:Filter><Extent><Name>time</Name><Value>2020</Value></Extent></FeatureTypeConstraint>"
      + "</LayerFeatureConstraints><NamedStyle><Name>dots</Name></NamedStyle></NamedLayer>"
      + "<UserLayer><Name>rivers</Name><RemoteOWS><Service>WFS</Service><OnlineResource xlink:href='http://h/wfs'/></RemoteOWS>"
      + "<LayerFeatureConstraints><FeatureTypeConstraint><FeatureTypeName>river</FeatureTypeName></FeatureTypeConstraint>"
      + "</LayerFeatureConstraints><UserStyle><Name>blue</Name><IsDefault>1</IsDefault><FeatureTypeStyle><Rule><LineSymbolizer/>"
      + "</Rule></FeatureTypeStyle></UserStyle></UserLayer></StyledLayerDescriptor>";

  @Test
  void readsAnSldAndWritesItBackThroughTheOlderPair() throws IOException {
    SldDocument sld = read(SLD);
    assertEquals("1.0.0", sld.getVersion());
    assertLayersAndStyles(sld);
    // The named layer is expected back as a SwitchableStyle and the user layer as a UserLayer2. If
    // the reader builds other classes, these casts throw ClassCastException.
    NamedDescriptor constraint = ((SwitchableStyle) sld.getLayer(0)).getFeatureConstraints().getDescriptor(0);
    assertEquals("city", constraint.getLocalName());
    // The filter is kept as a DOM element, so the wildcard namespace lookup finds ogc:Literal
    // without naming the ogc namespace.
    assertEquals("Paris", constraint.getFilter().getContent().getElementsByTagNameNS("*", "Literal").item(0).getTextContent());
    // The Extent element becomes parameter 0, and its Value text is the parameter value.
    assertEquals("2020", constraint.getParameter(0).getValue());
    assertEquals("WFS", ((UserLayer2) sld.getLayer(1)).getNamedLayerRef().getService());

    String xml = write(sld);
    SldDocument again = read(xml);
    assertLayersAndStyles(again);
    // The href is checked only after the round trip, so this checks that the writer kept the xlink
    // attribute on OnlineResource.
    assertEquals("http://h/wfs", ((UserLayer2) again.getLayer(1)).getNamedLayerRef().getOnlineResource().getContent()
                                                                 .getAttributeNS("http://www.w3.org/1999/xlink", "href"));
    // Reading the writer's own output and writing it again must give identical text, so any drift
    // in the writer fails here.
    assertEquals(xml, write(again));
  }

  @Test
  void anUnexpectedChildElementIsRefused() {
    // This NamedLayer has a Title after its Name, and the reader is expected to reject it with a
    // message naming that element.
    IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> read(
        "<StyledLayerDescriptor version='1.0.0' xmlns='http://www.opengis.net/sld'><NamedLayer><Name>a</Name><Title>t</Title>"
        + "</NamedLayer></StyledLayerDescriptor>"));
    assertTrue(e.getMessage().contains("Title"), e.getMessage());
  }

  private static SldDocument read(String aXml) throws IOException {
    WmsCapabilitiesReader reader = new WmsCapabilitiesReader();
    // The factory ignores the requested name and builds a fresh stream over the UTF-8 bytes on
    // each call.
    reader.setInputStreamFactory(aSource -> new ByteArrayInputStream(aXml.getBytes(StandardCharsets.UTF_8)));
    return reader.readCapabilities("sld.xml");
  }

  private static String write(SldDocument aSld) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    StyledLayerDescriptorWriter writer = new StyledLayerDescriptorWriter();
    // The factory returns the same buffer for any target, so toString afterwards sees everything
    // that write produced.
    writer.setOutputStreamFactory(aTarget -> out);
    writer.write(aSld, "sld.xml");
    return out.toString(StandardCharsets.UTF_8);
  }

  /**
   * Both reads go through these checks, so the original document and the re-read one are held to
   * the same expectations.
   */
  private static void assertLayersAndStyles(SldDocument aSld) {
    assertEquals("world", aSld.getName());
    assertEquals("World", aSld.getDescription().getTitle());
    assertEquals(2, aSld.getLayerCount());
    SwitchableStyle cities = (SwitchableStyle) aSld.getLayer(0);
    assertEquals("cities", cities.getName());
    assertEquals("dots", cities.getStyle(0).getName());
    UserLayer2 rivers = (UserLayer2) aSld.getLayer(1);
    assertEquals("rivers", rivers.getName());
    assertEquals("river", rivers.getFeatureConstraints().getDescriptor(0).getLocalName());
    UserStyle2 blue = (UserStyle2) rivers.getStyle(0);
    assertEquals("blue", blue.getName());
    // The SLD gives IsDefault as 1, and it must come back as true.
    assertTrue(blue.isDefault());
    assertNotNull(blue.getFeatureStyle(0).getContent().getElementsByTagNameNS("*", "LineSymbolizer").item(0));
  }
}
