/*
 * Round-trips SLD 1.0 and 1.1 documents through the decoder and encoder and compares them with
 * summary, which flattens a descriptor into one line. That line lists layers, feature type
 * constraints, extents, styles and remote services in document order. decode and encode work in
 * memory, using stream factories that ignore the source or destination name and read or write a
 * byte array. Other tests check that a reused encoder writes the SLD 1.0 schema every time and
 * that a non-SLD root is rejected. Further tests check that a descriptor built in code encodes as
 * 1.1.0, that the 1.1 transformer and its inverse keep the summary, and that the older 1.0 classes
 * round-trip.
 */
package com.luciad.wms.sld.xml;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.luciad.datamodel.ILcdDataObject;
import com.luciad.datamodel.transformation.TLcdTransformer;
import com.luciad.internal.ogc.sld.model11.TLinSLD11DataTypes;
import com.luciad.ogc.sld.model.TLcdSLDDescription;
import com.luciad.wms.sld.model.ALcdSLDLayer;
import com.luciad.wms.sld.model.ALcdSLDLayerStyle;
import com.luciad.wms.sld.model.TLcdSLDExtent;
import com.luciad.wms.sld.model.TLcdSLDFeatureTypeConstraint;
import com.luciad.wms.sld.model.TLcdSLDLayerFeatureConstraints;
import com.luciad.wms.sld.model.TLcdSLDNamedLayer;
import com.luciad.wms.sld.model.TLcdSLDNamedStyle;
import com.luciad.wms.sld.model.TLcdSLDStyledLayerDescriptor;
import com.luciad.wms.sld.model.TLcdSLDUserLayer;
import com.luciad.wms.sld.model.TLcdSLDUserStyle;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.api.Test;

/** SLD 1.0 and 1.1 through part 003's decoders, encoders, model and super/1.1 transform. */
class TLcdSLDStyledLayerDescriptorCodecTest {

  private static String resource(String aName) {
    // Test files are named relative to example/data, and the decoders receive that path as given.
    return "example/data/" + aName;
  }

  private static TLcdSLDStyledLayerDescriptor decode(byte[] aBytes) throws Exception {
    TLcdSLDStyledLayerDescriptorDecoder decoder = new TLcdSLDStyledLayerDescriptorDecoder();
    // The factory ignores the source name and opens a fresh stream on the same bytes, so the name
    // memory only labels the call.
    decoder.setInputStreamFactory(aSource -> new ByteArrayInputStream(aBytes));
    return decoder.decodeStyledLayerDescriptor("memory");
  }

  private static byte[] encode(TLcdSLDStyledLayerDescriptor aSld) throws Exception {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    TLcdSLDStyledLayerDescriptorEncoder encoder = new TLcdSLDStyledLayerDescriptorEncoder();
    // The destination name is ignored; all output goes to the local buffer returned below.
    encoder.setOutputStreamFactory(aDestination -> out);
    encoder.encodeStyledLayerDescriptor(aSld, "memory");
    return out.toByteArray();
  }

  /** Layers, styles and constraints of a descriptor, in document order, as one line. */
  private static String summary(TLcdSLDStyledLayerDescriptor aSld) {
    // The prefix is name/title; a missing description prints null, for example built/null.
    StringBuilder sb = new StringBuilder(aSld.getName() + "/" + (aSld.getDescription() == null ? null : aSld.getDescription().getTitle()));
    for (ALcdSLDLayer layer : aSld.getLayer()) {
      // Any layer that is not a TLcdSLDNamedLayer is labelled user.
      sb.append(" ").append(layer instanceof TLcdSLDNamedLayer ? "named:" : "user:").append(layer.getName());
      TLcdSLDLayerFeatureConstraints constraints = layer.getLayerFeatureConstraint();
      // The null check in the loop condition skips layers without constraints, so no separate if
      // is needed.
      for (int i = 0; constraints != null && i < constraints.getFeatureTypeConstraintCount(); i++) {
        TLcdSLDFeatureTypeConstraint constraint = constraints.getFeatureTypeConstraint(i);
        // +filter marks a constraint that has an OGC filter; the filter's content is not compared.
        sb.append(" ftc:").append(constraint.getFeatureTypeName()).append(constraint.getOGCFilter() != null ? "+filter" : "");
        for (TLcdSLDExtent extent : constraint.getExtent()) {
          sb.append(" extent:").append(extent.getName()).append('=').append(extent.getValue());
        }
      }
      for (int i = 0; i < layer.getLayerStyleCount(); i++) {
        ALcdSLDLayerStyle style = layer.getLayerStyle(i);
        // A default user style gets (default), and fts: counts its feature type styles, for
        // example userstyle:blue(default) fts:1.
        if (style instanceof TLcdSLDUserStyle) {
          TLcdSLDUserStyle userStyle = (TLcdSLDUserStyle) style;
          sb.append(" userstyle:").append(style.getName()).append(userStyle.isDefault() ? "(default)" : "")
            .append(" fts:").append(userStyle.getFeatureTypeStyleCount());
        } else {
          // Every style that is not a TLcdSLDUserStyle is printed as namedstyle.
          sb.append(" namedstyle:").append(style.getName());
        }
      }
      // remote: is printed only for a user layer with a remote OWS; +resource marks one that has
      // an online resource.
      if (layer instanceof TLcdSLDUserLayer && ((TLcdSLDUserLayer) layer).getRemoteOWS() != null) {
        TLcdSLDUserLayer userLayer = (TLcdSLDUserLayer) layer;
        sb.append(" remote:").append(userLayer.getRemoteOWS().getService()).append(userLayer.getRemoteOWS().getOnlineResource() != null ? "+resource" : "");
      }
    }
    return sb.toString();
  }

  /**
   * Each row gives the file, its expected version and the summary expected both after reading the
   * file and after encoding and decoding again, so a mismatch shows which step lost data.
   */
  @ParameterizedTest
  @CsvSource({
      "world-sld10.xml, 1.0.0, 'world/World map named:cities ftc:city+filter extent:time=2020 namedstyle:default user:rivers ftc:river userstyle:blue(default) fts:1 remote:WFS+resource'",
      "world-sld11.xml, 1.1.0, 'world/World map named:countries ftc:country+filter namedstyle:outline user:weather ftc:storm userstyle:red(default) fts:1 remote:WFS+resource'"
  })
  void decodesTheDocumentAndEncodesItBackToTheSameDescriptor(String aFile, String aVersion, String aExpected) throws Exception {
    // Decoding from a path goes through the decoder's own stream lookup, unlike decode, which
    // feeds in bytes.
    TLcdSLDStyledLayerDescriptor sld = new TLcdSLDStyledLayerDescriptorDecoder().decodeStyledLayerDescriptor(resource(aFile));
    assertEquals(aVersion, sld.getVersion());
    assertEquals(aExpected, summary(sld));

    byte[] xml = encode(sld);
    String text = new String(xml, StandardCharsets.UTF_8);
    // The encoder writes the version the descriptor was read with, so each row checks its own
    // version string.
    assertTrue(text.contains("version=\"" + aVersion + "\""), text);
    // SLD 1.1 takes Name from Symbology Encoding; SLD 1.0 declares it itself.
    assertTrue(text.contains(aVersion.equals("1.1.0") ? "<se:Name>world</se:Name>" : "<sld:Name>world</sld:Name>"), text);
    // Decoding the encoded bytes must give back the same version and summary as the file did.
    TLcdSLDStyledLayerDescriptor again = decode(xml);
    assertEquals(aVersion, again.getVersion());
    assertEquals(aExpected, summary(again));
  }

  @Test
  void aReusedEncoderNamesTheSld10SchemaInEachSld10Document() throws Exception {
    TLcdSLDStyledLayerDescriptor sld = new TLcdSLDStyledLayerDescriptorDecoder().decodeStyledLayerDescriptor(resource("world-sld10.xml"));
    TLcdSLDStyledLayerDescriptorEncoder encoder = new TLcdSLDStyledLayerDescriptorEncoder();
    // Two passes with one encoder: the second pass shows that the schema location is written again
    // and not only on first use.
    for (int i = 0; i < 2; i++) {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      // A new buffer on each pass, so each check sees only that pass's output.
      encoder.setOutputStreamFactory(aDestination -> out);
      encoder.encodeStyledLayerDescriptor(sld, "memory");
      String text = out.toString(StandardCharsets.UTF_8);
      assertTrue(text.contains("http://schemas.opengis.net/sld/1.0.0/StyledLayerDescriptor.xsd"), text);
    }
  }

  @Test
  void aDocumentThatIsNotAnSldIsRejected() {
    byte[] notSld = "<?xml version=\"1.0\"?><Capabilities xmlns=\"http://www.opengis.net/wms\"/>".getBytes(StandardCharsets.UTF_8);
    // A Capabilities root is well-formed XML but not an SLD, so decoding fails with
    // IllegalArgumentException.
    assertThrows(IllegalArgumentException.class, () -> decode(notSld));
    // A known SLD 1.1 element that is not a StyledLayerDescriptor is not accepted as root either.
    byte[] namedLayer = "<NamedLayer xmlns=\"http://www.opengis.net/sld\" xmlns:se=\"http://www.opengis.net/se\"><se:Name>a</se:Name></NamedLayer>".getBytes(StandardCharsets.UTF_8);
    assertThrows(IllegalArgumentException.class, () -> decode(namedLayer));
  }

  @Test
  void anSldBuiltInCodeEncodesAsSld11AndDecodesBack() throws Exception {
    TLcdSLDDescription description = new TLcdSLDDescription();
    description.setTitle("Built");
    // The filter is null, so summary prints ftc:city without +filter, followed by the elevation
    // extent.
    TLcdSLDFeatureTypeConstraint constraint = new TLcdSLDFeatureTypeConstraint("city", null, new TLcdSLDExtent[]{new TLcdSLDExtent("elevation", "100")});
    TLcdSLDNamedLayer cities = new TLcdSLDNamedLayer("cities", new ALcdSLDLayerStyle[]{new TLcdSLDNamedStyle("dots")},
                                                     new TLcdSLDLayerFeatureConstraints(new TLcdSLDFeatureTypeConstraint[]{constraint}));
    TLcdSLDUserLayer mine = new TLcdSLDUserLayer();
    mine.setName("mine");
    mine.addLayerStyle(new TLcdSLDUserStyle("plain", null, null, false));
    // A user layer refuses a named style, so mine keeps only its user style plain.
    assertThrows(IllegalArgumentException.class, () -> mine.addLayerStyle(new TLcdSLDNamedStyle("dots")));
    TLcdSLDStyledLayerDescriptor sld = new TLcdSLDStyledLayerDescriptor();
    sld.setName("built");
    sld.setDescription(description);
    sld.addLayer(cities);
    sld.addLayer(mine);

    // A descriptor built in code reports 1.1.0 with no version set, so it is encoded as SLD 1.1.
    assertEquals("1.1.0", sld.getVersion());
    TLcdSLDStyledLayerDescriptor again = decode(encode(sld));
    // The user style was built with no feature type styles and not as default, so it prints fts:0
    // without (default), and no remote: part appears because mine has no remote OWS.
    assertEquals("built/Built named:cities ftc:city extent:elevation=100 namedstyle:dots user:mine userstyle:plain fts:0", summary(again));
  }

  @Test
  void superModelTransformsTo11AndBack() throws Exception {
    TLcdSLDStyledLayerDescriptor sld = new TLcdSLDStyledLayerDescriptorDecoder().decodeStyledLayerDescriptor(resource("world-sld10.xml"));
    TLcdTransformer transformer = SuperTo11TransformerFactory.createSuperTo11Transformer();

    // The decoded 1.0 descriptor goes through the transformer and comes out as a data object of
    // the SLD 1.1 types.
    ILcdDataObject sld11 = (ILcdDataObject) transformer.transform(sld);
    assertSame(TLinSLD11DataTypes.StyledLayerDescriptor, sld11.getDataType());
    // In SLD 1.1, named and user layers share one list property in document order, so index 0 is
    // the named layer cities and index 1 the user layer rivers.
    List<?> layers = (List<?>) sld11.getValue("NamedLayer_UserLayer");
    ILcdDataObject userLayer = (ILcdDataObject) layers.get(1);
    assertSame(TLinSLD11DataTypes.NamedLayer, ((ILcdDataObject) layers.get(0)).getDataType());
    assertSame(TLinSLD11DataTypes.UserLayer, userLayer.getDataType());
    // The user layer's constraints survive the transform under the combined constraints property.
    assertNotNull(userLayer.getValue("LayerFeatureConstraints_LayerCoverageConstraints"));
    ILcdDataObject userStyle = (ILcdDataObject) ((List<?>) userLayer.getValue("UserStyle")).get(0);
    assertEquals(Boolean.TRUE, userStyle.getValue("IsDefault"));
    // The single feature type style of the blue user style lands in the combined list property, so
    // that list has size 1.
    assertEquals(1, ((List<?>) userStyle.getValue("FeatureTypeStyle_CoverageStyle_OnlineResource")).size());

    // The inverse turns the 1.1 object back into the model class; equal summaries show that no
    // layer, style or constraint was lost in either direction.
    TLcdSLDStyledLayerDescriptor back = (TLcdSLDStyledLayerDescriptor) transformer.getInverse().transform(sld11);
    assertEquals(summary(sld), summary(back));
  }

  @Test
  @SuppressWarnings("deprecation")
  void olderDecoder10AndEncoder10ReadAndWriteSld10() throws Exception {
    // These are the deprecated SLD 1.0 classes, whose deprecation warnings the method's annotation
    // suppresses.
    TLcdSLDStyledLayerDescriptorDecoder10 decoder = new TLcdSLDStyledLayerDescriptorDecoder10();
    TLcdSLDStyledLayerDescriptor sld = decoder.decodeStyledLayerDescriptor(resource("world-sld10.xml"));
    String expected = "world/World map named:cities ftc:city+filter extent:time=2020 namedstyle:default user:rivers ftc:river userstyle:blue(default) fts:1 remote:WFS+resource";
    assertEquals("1.0.0", sld.getVersion());
    assertEquals(expected, summary(sld));

    ByteArrayOutputStream out = new ByteArrayOutputStream();
    TLcdSLDStyledLayerDescriptorEncoder10 encoder = new TLcdSLDStyledLayerDescriptorEncoder10();
    encoder.setOutputStreamFactory(aDestination -> out);
    encoder.encodeStyledLayerDescriptor(sld, "memory");
    // The same decoder instance is reused with a stream factory over the encoded bytes, so the
    // path argument memory is ignored.
    decoder.setInputStreamFactory(aSource -> new ByteArrayInputStream(out.toByteArray()));
    assertEquals(expected, summary(decoder.decodeStyledLayerDescriptor("memory")));
  }
}
