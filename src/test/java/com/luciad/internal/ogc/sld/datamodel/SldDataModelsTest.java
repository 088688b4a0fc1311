/*
 * Checks three things: that SldDataModel and Sld11DataModel load with the same set of type names
 * under the SLD namespace name; that SldDataModel's getMapType property points at its own
 * descriptor type object; and that SldCodec decodes a minimal SLD 1.1 string.
 */
package com.luciad.internal.ogc.sld.datamodel;

import static org.junit.jupiter.api.Assertions.*;

import com.luciad.datamodel.TLcdDataModel;
import com.luciad.datamodel.TLcdDataType;
import com.luciad.internal.wms.sld.model.SldCodec;
import com.luciad.wms.sld.model.SldDocument;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

/** The SLD 1.1 data models of parts 002 and 005 load, and part 002's codec decodes SLD 1.1 through its model. */
class SldDataModelsTest {

  @Test
  void sld11ModelsOfBothPartsLoadAndPart002DecodesThroughItsModel() {
    TLcdDataModel model002 = SldDataModel.getDataModel();
    TLcdDataModel model005 = Sld11DataModel.getDataModel();
    assertEquals("http://www.opengis.net/sld", model002.getName());
    // Type names are compared as sorted lists, so declaration order may differ, but each name,
    // duplicates included, must occur equally often in both models.
    assertEquals(typeNames(model002), typeNames(model005));
    // assertSame requires the property's type to be the very object held in
    // styledLayerDescriptorType, not an equal copy.
    assertSame(SldDataModel.styledLayerDescriptorType, SldDataModel.getMapType.getProperty("StyledLayerDescriptor").getType());

    SldDocument sld = SldCodec.decode("<StyledLayerDescriptor version='1.1.0' xmlns='http://www.opengis.net/sld'"
                                      + " xmlns:se='http://www.opengis.net/se'><NamedLayer><se:Name>cities</se:Name>"
                                      + "</NamedLayer></StyledLayerDescriptor>");
    assertEquals("1.1.0", sld.getVersion());
    // The layer name comes from the se-prefixed Name element, so the decode has to resolve the
    // second namespace to pass.
    assertEquals("cities", sld.getLayer(0).getName());
  }

  private static List<String> typeNames(TLcdDataModel aModel) {
    return aModel.getDeclaredTypes().stream().map(TLcdDataType::getName).sorted().collect(Collectors.toList());
  }
}
