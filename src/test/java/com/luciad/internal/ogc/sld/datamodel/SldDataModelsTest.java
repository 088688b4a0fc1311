package com.luciad.internal.ogc.sld.datamodel;

import static org.junit.jupiter.api.Assertions.*;

import com.luciad.datamodel.TLcdDataModel;
import com.luciad.datamodel.TLcdDataProperty;
import com.luciad.datamodel.TLcdDataType;
import com.luciad.format.xml.bind.schema.SchemaTypeId;
import com.luciad.internal.format.xml.bind.schema.annotation.ChoiceAnnotationFactory;
import com.luciad.internal.format.xml.bind.schema.annotation.SchemaAnnotationFactory;
import com.luciad.internal.format.xml.bind.schema.annotation.SchemaLocationAnnotationFactory;
import com.luciad.internal.ogc.sld.schema.SldTypes;
import com.luciad.internal.wms.schema.WmsElements;
import com.luciad.internal.wms.schema.WmsQNames;
import com.luciad.internal.wms.schema.WmsTypes;
import com.luciad.internal.wms.sld.schema.SldAttributeTypes;
import com.luciad.internal.wms.sld.schema.SldElementTypes;
import com.luciad.internal.wms.sld.schema.SldSchema;
import com.luciad.wms.sld.model.UserLayer2;

import java.util.List;
import java.util.stream.Collectors;

import javax.xml.namespace.QName;

import org.junit.jupiter.api.Test;

/** Job 15: the SLD data models of parts 002 and 005 and their schema tables load with their declared types. */
class SldDataModelsTest {

  private static List<String> names(List<TLcdDataProperty> aProperties) {
    return aProperties.stream().map(TLcdDataProperty::getName).collect(Collectors.toList());
  }

  @Test
  void superModelLoadsWithTypesChoicesAndSchemaAnnotations() {
    TLcdDataModel model = com.luciad.wms.sld.model.SldDataModel.getDataModel();
    assertEquals("http://www.opengis.net/sld/super", model.getName());
    assertEquals(12, model.getDeclaredTypes().size());
    TLcdDataType layer = com.luciad.wms.sld.model.SldDataModel.layerType;
    assertEquals(List.of("Name", "LayerFeatureConstraints", "NamedStyle_UserStyle"), names(layer.getDeclaredProperties()));
    TLcdDataType userLayer = com.luciad.wms.sld.model.SldDataModel.userLayerType;
    assertSame(layer, userLayer.getSuperType());
    assertEquals(List.of("RemoteOWS_InlineFeature"), names(userLayer.getDeclaredProperties()));
    assertEquals(UserLayer2.class, userLayer.getInstanceClass());

    // The choice on the Layer list names both layer kinds, with the types resolved in this model.
    TLcdDataProperty layers = com.luciad.wms.sld.model.SldDataModel.styledLayerDescriptorType.getProperty("Layer");
    List<ChoiceAnnotationFactory.Choice> choices = layers.getAnnotation(ChoiceAnnotationFactory.Choices.class).getChoices();
    assertEquals(List.of("NamedLayer", "UserLayer"), choices.stream().map(ChoiceAnnotationFactory.Choice::getName).collect(Collectors.toList()));
    assertSame(com.luciad.wms.sld.model.SldDataModel.namedLayerType, choices.get(0).getType());
    assertSame(userLayer, choices.get(1).getType());

    SchemaLocationAnnotationFactory location = model.getAnnotation(SchemaLocationAnnotationFactory.class);
    assertEquals(12, location.getTypes().size());
    assertTrue(location.getTypes().containsAll(SldAttributeTypes.attributeTypeSet));
    SchemaAnnotationFactory binding = model.getAnnotation(SchemaAnnotationFactory.class);
    assertEquals("sld", binding.getPrefix());
    // The binding provider is created on demand, over the finished model.
    assertSame(model, ((SldSchema) binding.getBindingProvider()).getDataModel());
    assertEquals(17, countFields(SldElementTypes.class));
    assertSame(SldAttributeTypes.userLayerAttribute, SldElementTypes.userLayerType.getType());
  }

  @Test
  void getMapModelsOfBothPartsLoadAlike() {
    TLcdDataModel model002 = SldDataModel.getDataModel();
    TLcdDataModel model005 = Sld11DataModel.getDataModel();
    assertEquals("http://www.opengis.net/sld", model002.getName());
    assertEquals(model002.getName(), model005.getName());
    List<String> types002 = model002.getDeclaredTypes().stream().map(TLcdDataType::getName).sorted().collect(Collectors.toList());
    List<String> types005 = model005.getDeclaredTypes().stream().map(TLcdDataType::getName).sorted().collect(Collectors.toList());
    assertEquals(types002, types005);
    assertTrue(types002.contains("GetMapType"));
    for (String type : types002) {
      assertEquals(names(model002.getDeclaredType(type).getDeclaredProperties()),
                   names(model005.getDeclaredType(type).getDeclaredProperties()), type);
    }
    TLcdDataType getMap = SldDataModel.getMapType;
    assertSame(SldDataModel.styledLayerDescriptorType, getMap.getProperty("StyledLayerDescriptor").getType());
    // A generic data object whose list properties are live.
    com.luciad.datamodel.ILcdDataObject sld = SldDataModel.styledLayerDescriptorType.newInstance();
    ((List<Object>) sld.getValue(SldDataModel.styledLayerDescriptorType.getProperty("NamedLayer_UserLayer"))).add("x");
    assertEquals(1, ((List<?>) sld.getValue(SldDataModel.styledLayerDescriptorType.getProperty("NamedLayer_UserLayer"))).size());

    SchemaLocationAnnotationFactory location = model002.getAnnotation(SchemaLocationAnnotationFactory.class);
    assertEquals(22, SldTypes.allTypes.size());
    assertTrue(location.getTypes().containsAll(SldTypes.allTypes));
    assertEquals(22, com.luciad.internal.ogc.sld.definitions.SldTypes.typeSet.size());
    assertEquals(35, countFields(com.luciad.internal.ogc.sld.definitions.SldElements.class));
  }

  @Test
  void wmsSchemaTablesPairEachTypeWithItsElement() {
    assertEquals(34, WmsTypes.WMS_TYPES.size());
    assertSame(WmsTypes.FEATURE_LIST_URL_TYPE, WmsElements.FEATURE_LIST_URL.getType());
    assertArrayEquals(new QName[]{WmsQNames.FEATURE_LIST_URL}, WmsTypes.FEATURE_LIST_URL_TYPE.getTypeId().getElementPath());
    assertArrayEquals(new QName[]{WmsQNames.LAYER}, WmsTypes.LAYER_TYPE.getTypeId().getElementPath());
    assertArrayEquals(new QName[]{WmsQNames.STYLE_URL}, WmsTypes.STYLE_URL_TYPE.getTypeId().getElementPath());
    assertEquals(SchemaTypeId.named(WmsQNames.OPERATION_TYPE), WmsTypes.TEXT_TYPE.getTypeId());
  }

  private static int countFields(Class<?> aClass) {
    int n = 0;
    for (java.lang.reflect.Field f : aClass.getDeclaredFields()) {
      if (f.getType() == com.luciad.format.xml.bind.schema.SchemaElement.class) {
        n++;
      }
    }
    return n;
  }
}
