/*
 * Decodes SLD strings with SldCodec into the SldDocument model and checks layers, styles, feature
 * constraints and filters. It then encodes the model, decodes that output again and compares a
 * second encode with the first. Both inline documents carry the same two layers: a named one with
 * a constraint, and a user one with one default style. That lets assertLayersAndStyles serve both
 * versions, although the 1.1 document puts names in the se namespace and the title inside
 * se:Description. The last test checks that the data model's schema mapping knows only the root
 * element.
 */
package com.luciad.internal.wms.sld.model;

import static org.junit.jupiter.api.Assertions.*;

import com.luciad.wms.sld.model.NamedDescriptor;
import com.luciad.wms.sld.model.NamedLayerRef;
import com.luciad.wms.sld.model.SldDocument;
import com.luciad.wms.sld.model.SwitchableStyle;
import com.luciad.wms.sld.model.UserLayer2;
import com.luciad.wms.sld.model.UserStyle2;

import com.luciad.format.xml.bind.schema.SchemaTypeId;

import javax.xml.namespace.QName;

import org.junit.jupiter.api.Test;

/** SLD 1.0 and 1.1 documents decoded and re-encoded through part 002's codec. */
class SldCodecTest {

  /**
   * Single-quoted attributes and the 1 in IsDefault mean the encoder's output cannot equal this
   * text, so the round trip compares one encode with the next instead. The user layer here also
   * has a RemoteOWS reference and its own feature constraint, which the 1.1 document leaves out.
   */
  private static final String SLD_10 =
      "<StyledLayerDescriptor version='1.0.0' xmlns='http://www.opengis.net/sld' xmlns:ogc='http://www.opengis.net/ogc'"
      + " xmlns:xlink='http://www.w3.org/1999/xlink'><Name>world</Name><Title>World</Title>"
      + "<NamedLayer><Name>cities</Name><LayerFeatureConstraints><FeatureTypeConstraint><FeatureTypeName>city</FeatureTypeName>"
      + "<ogc:Filter><ogc:PropertyIsEqualTo><ogc:PropertyName>name</ogc:PropertyName><ogc:Literal>Paris</ogc:Literal>"
      + "</ogc:PropertyIsEqualTo></ogc:Filter><Extent><Name>time</Name><Value>2020</Value></Extent></FeatureTypeConstraint>"
      + "</LayerFeatureConstraints><NamedStyle><Name>dots</Name></NamedStyle></NamedLayer>"
      + "<UserLayer><Name>rivers</Name><RemoteOWS><Service>WFS</Service><OnlineResource xlink:href='http://h/wfs'/></RemoteOWS>"
      + "<LayerFeatureConstraints><FeatureTypeConstraint><FeatureTypeName>river</FeatureTypeName></FeatureTypeConstraint>"
      + "</LayerFeatureConstraints><UserStyle><Name>blue</Name><IsDefault>1</IsDefault><FeatureTypeStyle><Rule><LineSymbolizer>"
      + "<Stroke><CssParameter name='stroke'>#0000ff</CssParameter></Stroke></LineSymbolizer></Rule></FeatureTypeStyle>"
      + "</UserStyle></UserLayer></StyledLayerDescriptor>";

  /**
   * Its filter compares size with 42 rather than name with Paris, which
   * assertSizeFilterAndTimeExtent checks. IsDefault is written as true here, and both spellings
   * must give isDefault() true.
   */
  private static final String SLD_11 =
      "<StyledLayerDescriptor version='1.1.0' xmlns='http://www.opengis.net/sld' xmlns:se='http://www.opengis.net/se'"
      + " xmlns:ogc='http://www.opengis.net/ogc'><se:Name>world</se:Name><se:Description><se:Title>World</se:Title></se:Description>"
      + "<NamedLayer><se:Name>cities</se:Name><LayerFeatureConstraints><FeatureTypeConstraint><se:FeatureTypeName>city"
      + "</se:FeatureTypeName><ogc:Filter><ogc:PropertyIsLessThan><ogc:PropertyName>size</ogc:PropertyName><ogc:Literal>42"
      + "</ogc:Literal></ogc:PropertyIsLessThan></ogc:Filter><Extent><Name>time</Name><Value>2020</Value></Extent>"
      + "</FeatureTypeConstraint></LayerFeatureConstraints><NamedStyle><se:Name>dots</se:Name></NamedStyle></NamedLayer>"
      + "<UserLayer><se:Name>rivers</se:Name><UserStyle><se:Name>blue</se:Name><IsDefault>true</IsDefault>"
      + "<se:FeatureTypeStyle><se:Rule><se:LineSymbolizer/></se:Rule></se:FeatureTypeStyle></UserStyle></UserLayer>"
      + "</StyledLayerDescriptor>";

  @Test
  void sld10DecodesAndEncodesBackToTheSameDocument() {
    SldDocument sld = SldCodec.decode(SLD_10);
    assertLayersAndStyles(sld, "1.0.0");
    SwitchableStyle cities = (SwitchableStyle) sld.getLayer(0);
    NamedDescriptor constraint = cities.getFeatureConstraints().getDescriptor(0);
    assertEquals("city", constraint.getLocalName());
    // Searching with namespace "*" finds the ogc:Literal without naming the OGC namespace.
    assertEquals("Paris", constraint.getFilter().getContent().getElementsByTagNameNS("*", "Literal").item(0).getTextContent());
    assertEquals("2020", constraint.getParameter(0).getValue());
    NamedLayerRef remote = ((UserLayer2) sld.getLayer(1)).getNamedLayerRef();
    assertEquals("WFS", remote.getService());
    // The href is read from the stored OnlineResource element by the xlink namespace, so the
    // prefix declared on the root must have been resolved during decoding.
    assertEquals("http://h/wfs", remote.getOnlineResource().getContent().getAttributeNS("http://www.w3.org/1999/xlink", "href"));

    String xml = SldCodec.encode(sld);
    assertTrue(xml.contains("version=\"1.0.0\""), xml);
    SldDocument again = SldCodec.decode(xml);
    assertLayersAndStyles(again, "1.0.0");
    // The river constraint is checked only after the round trip, showing that the user layer's
    // constraints survive encoding.
    assertEquals("river", ((UserLayer2) again.getLayer(1)).getFeatureConstraints().getDescriptor(0).getLocalName());
    // A second encode must give exactly the first output, so encoding is stable once a document
    // has passed through the codec.
    assertEquals(xml, SldCodec.encode(again));
  }

  @Test
  void sld11DecodesThroughTheSharedModelAndEncodesBackAsSld11() {
    SldDocument sld = SldCodec.decode(SLD_11);
    assertLayersAndStyles(sld, "1.1.0");
    assertSizeFilterAndTimeExtent(sld);

    String xml = SldCodec.encode(sld);
    // se:FeatureTypeStyle in the output shows that the style content is written in the SE
    // namespace again, not as 1.0 elements.
    assertTrue(xml.contains("version=\"1.1.0\"") && xml.contains("se:FeatureTypeStyle"), xml);
    SldDocument again = SldCodec.decode(xml);
    assertLayersAndStyles(again, "1.1.0");
    assertSizeFilterAndTimeExtent(again);
    assertEquals(xml, SldCodec.encode(again));
  }

  @Test
  void aDocumentWithoutVersionIsReadAsSld10() {
    // With no version attribute the decoder falls back to 1.0.0, and the layer name still comes
    // from an unprefixed Name.
    SldDocument sld = SldCodec.decode("<StyledLayerDescriptor xmlns='http://www.opengis.net/sld'><NamedLayer><Name>a</Name>"
                                      + "</NamedLayer></StyledLayerDescriptor>");
    assertEquals("1.0.0", sld.getVersion());
    assertEquals("a", sld.getLayer(0).getName());
  }

  @Test
  void aDocumentThatIsNoSldIsRefused() {
    // A well-formed root that is not StyledLayerDescriptor is refused with
    // IllegalArgumentException. The unclosed element fails while parsing, so only RuntimeException
    // is required there.
    assertThrows(IllegalArgumentException.class, () -> SldCodec.decode("<WMS_Capabilities version='1.3.0'/>"));
    assertThrows(RuntimeException.class, () -> SldCodec.decode("<StyledLayerDescriptor version='1.0.0'>"));
  }

  @Test
  void theWmsSldModelMapsOnlyTheStyledLayerDescriptorElementToSldDocument() {
    // The type is identified by its element name alone, with null for the other two arguments.
    SchemaTypeId sld = SchemaTypeId.anonymous(null, new QName[]{new QName("http://www.opengis.net/sld", "StyledLayerDescriptor")}, null);
    assertEquals(SldDocument.class, SldDataModel.getSchemaTypeMapping().getDataType(sld).getInstanceClass());
    assertSame(SldDataModel.getDataModel(), SldDataModel.getSchemaTypeMapping().getDataType(sld).getDataModel());
    SchemaTypeId layer = SchemaTypeId.anonymous(null, new QName[]{new QName("http://www.opengis.net/sld", "NamedLayer")}, null);
    // A nested element such as NamedLayer has no mapping of its own and gives null.
    assertNull(SldDataModel.getSchemaTypeMapping().getDataType(layer));
  }

  /**
   * Used on the 1.1 document before and after the round trip. The namespace check shows the filter
   * element keeps the OGC namespace and does not take the SE or SLD one.
   */
  private static void assertSizeFilterAndTimeExtent(SldDocument aSld) {
    NamedDescriptor constraint = ((SwitchableStyle) aSld.getLayer(0)).getFeatureConstraints().getDescriptor(0);
    org.w3c.dom.Element filter = constraint.getFilter().getContent();
    assertEquals("http://www.opengis.net/ogc", filter.getNamespaceURI());
    assertEquals("42", filter.getElementsByTagNameNS("*", "Literal").item(0).getTextContent());
    assertEquals("2020", constraint.getParameter(0).getValue());
  }

  /**
   * The casts throw ClassCastException if a layer or style decodes to another model class, so they
   * also check which model class each element becomes.
   */
  private static void assertLayersAndStyles(SldDocument aSld, String aVersion) {
    assertEquals(aVersion, aSld.getVersion());
    assertEquals("world", aSld.getName());
    assertEquals("World", aSld.getDescription().getTitle());
    assertEquals(2, aSld.getLayerCount());
    SwitchableStyle cities = (SwitchableStyle) aSld.getLayer(0);
    assertEquals("cities", cities.getName());
    assertEquals("dots", cities.getStyle(0).getName());
    UserLayer2 rivers = (UserLayer2) aSld.getLayer(1);
    assertEquals("rivers", rivers.getName());
    UserStyle2 blue = (UserStyle2) rivers.getStyle(0);
    assertEquals("blue", blue.getName());
    assertTrue(blue.isDefault());
    assertEquals(1, blue.getFeatureStyleCount());
    assertNotNull(blue.getFeatureStyle(0).getContent().getElementsByTagNameNS("*", "LineSymbolizer").item(0));
  }
}
