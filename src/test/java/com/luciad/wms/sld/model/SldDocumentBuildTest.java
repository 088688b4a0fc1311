/*
 * Builds an SLD document from model classes in code and checks that each object also answers as an
 * SldDataModel data object. getDataType must return the matching type, and getValue on a named
 * property must return the very object that the typed getter returns. One named layer, with a
 * named style and a feature constraint, and one user layer with a user style are checked through
 * both views, and then a layer is removed. The second test checks that a user layer rejects a
 * named style with IllegalArgumentException and stores nothing.
 */
package com.luciad.wms.sld.model;

import static org.junit.jupiter.api.Assertions.*;

import com.luciad.ogc.sld.b.R;
import com.luciad.ogc.sld.b.U;
import com.luciad.ogc.sld.b.as;

import java.util.List;

import javax.xml.namespace.QName;

import org.junit.jupiter.api.Test;

/** An SLD built in code with part 002's model classes, seen through the super data model. */
class SldDocumentBuildTest {

  @Test
  void buildsDocumentWhoseDataObjectsFollowTheSuperModel() {
    R description = new R();
    description.setTitle("Roads");
    description.me("All roads");
    NamedDescriptor constraint = new NamedDescriptor();
    constraint.setLocalName("roads");
    constraint.addParameter(new NamedValue("time", "2020"));
    DescriptorGroup constraints = new DescriptorGroup(new NamedDescriptor[]{constraint});
    // Built with a named style and the constraint group; it is checked below to carry the
    // namedLayerType data type.
    SwitchableStyle named = new SwitchableStyle("roads", new LayerStyleType[]{new NamedEntity("thin")}, constraints);
    UserStyle2 style = new UserStyle2("red", description, new U[]{new U()}, true);
    UserLayer2 user = new UserLayer2("mine", new LayerStyleType[]{style}, null,
                                     new NamedLayerRef("WFS", new as()));
    // Layers keep the array order, named at index 0 and user at 1, and the casts below rely on
    // that order.
    SldDocument doc = new SldDocument("doc", description, "1.0.0", new Layer[]{named, user});

    assertEquals(SldDataModel.styledLayerDescriptorType, doc.getDataType());
    assertEquals("1.0.0", doc.getVersion());
    assertEquals(2, doc.getLayerCount());
    // The layers list of the model class is the data object's live list property.
    assertSame(doc.getLayers(), doc.getValue(SldDataModel.styledLayerDescriptorType.getProperty("Layer")));
    assertSame(description, doc.getValue(SldDataModel.styledLayerDescriptorType.getProperty("Description")));

    SwitchableStyle layer0 = (SwitchableStyle) doc.getLayer(0);
    assertEquals(SldDataModel.namedLayerType, layer0.getDataType());
    assertEquals("roads", layer0.getValue(SldDataModel.namedLayerType.getProperty("Name")));
    assertEquals("thin", layer0.getStyle(0).getName());
    // The constraint's local name roads comes back as a QName without a namespace.
    assertEquals(new QName("roads"), layer0.getFeatureConstraints().getDescriptor(0).getTypeName());
    assertEquals("2020", layer0.getFeatureConstraints().getDescriptor(0).getParameter(0).getValue());

    UserLayer2 layer1 = (UserLayer2) doc.getLayer(1);
    assertEquals("WFS", layer1.getNamedLayerRef().getService());
    assertNull(layer1.getExtensionLayer());
    UserStyle2 userStyle = (UserStyle2) layer1.getStyle(0);
    assertEquals(SldDataModel.userStyleType, userStyle.getDataType());
    assertTrue(userStyle.isDefault());
    // The user style shares the description object passed to the document, so it returns the text
    // set on it above.
    assertEquals("All roads", userStyle.getDescription().aCs());
    assertEquals(1, userStyle.getFeatureStyleCount());

    // Removing named leaves only user in the same live list that getLayers returns.
    doc.removeLayer(named);
    assertEquals(List.of(user), doc.getLayers());
  }

  @Test
  void userLayerRefusesANamedStyle() {
    UserLayer2 layer = new UserLayer2();
    // The rejection comes before the style is stored, so the count stays zero.
    assertThrows(IllegalArgumentException.class, () -> layer.addStyle(new NamedEntity("thin")));
    assertEquals(0, layer.getStyleCount());
  }
}
