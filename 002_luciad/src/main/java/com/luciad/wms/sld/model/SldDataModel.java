/*
 * Builds the SLD data model once, at class initialization, and exposes it along with handles to
 * its named types. createDataModel registers schema annotations and a dependency, then declares
 * each type with its supertype, instance class and properties. The accessor classes in this
 * package read those properties back by position through getDeclaredProperties().get(n), and the
 * type fields look up their types by the same names used in createDataModel.
 */
package com.luciad.wms.sld.model;

import com.luciad.datamodel.TLcdCoreDataTypes;
import com.luciad.datamodel.TLcdDataModel;
import com.luciad.datamodel.TLcdDataModelBuilder;
import com.luciad.datamodel.TLcdDataProperty;
import com.luciad.datamodel.TLcdDataType;
import com.luciad.datamodel.TLcdDataTypeBuilder;
import com.luciad.datamodel.TLcdResourceBundleDataModelDisplayNameProvider;
import com.luciad.internal.format.xml.a_2;
import com.luciad.internal.format.xml.bind.schema.a.D;
import com.luciad.internal.format.xml.bind.schema.a.G;
import com.luciad.ogc.sld.b.J;

/**
 * The data model for an SLD document.
 */
public class SldDataModel {
  /**
   * This is declared before the type fields because static initializers run in source order; if it
   * came later, each getDeclaredType call below would run on a null model.
   */
  private static final TLcdDataModel dataModel = createDataModel();

  public static TLcdDataModel getDataModel() {
    return dataModel;
  }

  /**
   * Each string must exactly match a typeBuilder name in createDataModel, since the accessor
   * classes index into the declared properties of these types.
   */
  public static final TLcdDataType namedStyleType = dataModel.getDeclaredType("_NamedStyle");
  public static final TLcdDataType userStyleType = dataModel.getDeclaredType("_UserStyle");
  public static final TLcdDataType layerStyleType = dataModel.getDeclaredType("LayerStyleType");
  public static final TLcdDataType layerType = dataModel.getDeclaredType("LayerType");
  public static final TLcdDataType inlineFeatureType = dataModel.getDeclaredType("_InlineFeature");
  public static final TLcdDataType layerFeatureConstraintsType = dataModel.getDeclaredType("_LayerFeatureConstraints");
  public static final TLcdDataType extentType = dataModel.getDeclaredType("_Extent");
  public static final TLcdDataType namedLayerType = dataModel.getDeclaredType("NamedLayerType");
  public static final TLcdDataType featureTypeConstraintType = dataModel.getDeclaredType("_FeatureTypeConstraint");
  public static final TLcdDataType remoteOwsType = dataModel.getDeclaredType("_RemoteOWS");
  public static final TLcdDataType styledLayerDescriptorType = dataModel.getDeclaredType("_StyledLayerDescriptor");
  public static final TLcdDataType userLayerType = dataModel.getDeclaredType("_UserLayer");

  static {
    if (System.nanoTime() == Long.MIN_VALUE) {
      TypePreloader.preload();
    }
  }

  private SldDataModel() {
  }

  private static TLcdDataModel createDataModel() {
    final TLcdDataModelBuilder builder = new TLcdDataModelBuilder("http://www.opengis.net/sld/super");

    builder.annotate(new com.luciad.internal.format.xml.bind.schema.a.f());
    builder.addDependency(com.luciad.format.xml.bind.a.a.c.getDataModel());

    // Links the model to StyledLayerDescriptor.xsd under the prefix sld through
    // SldResolverFactory, which supplies an SldSchema.
    builder.annotateFromFactory(new SldResolverFactory("sld", "net/opengis/sld/super/StyledLayerDescriptor.xsd"));
    builder.annotateFromFactory(new G("http://www.opengis.net/sld/super",
        a_2.Eb("net/opengis/sld/super/StyledLayerDescriptor.xsd"),
        com.luciad.internal.format.xml.util.XmlUtil.toCollection(com.luciad.internal.wms.sld.schema.SldAttributeTypes.attributeTypeSet)));

    //LayerStyleType
    builder.typeBuilder("_NamedStyle").superType("LayerStyleType").instanceClass(NamedEntity.class);

    //LayerStyleType
    TLcdDataTypeBuilder tb = builder.typeBuilder("_UserStyle").superType("LayerStyleType").instanceClass(UserStyle2.class);
    tb.addProperty("Description", J.UmJ);
    // Default cannot be null and starts from the value parsed from "false"; UserStyle.isDefault
    // falls back to that same parse when it reads null.
    tb.addProperty("Default", TLcdCoreDataTypes.BOOLEAN_TYPE).nullable(false).defaultValue(com.luciad.format.xml.bind.schema.o.ac("false"));
    // Pairs the element names FeatureTypeStyle and OnlineResource with their types; it is attached
    // to the FeatureTypeStyle list below.
    D dynamicReference = new D();
    dynamicReference.a("FeatureTypeStyle", true, J.Uml);
    dynamicReference.a("OnlineResource", true, J.Ume);
    tb.addProperty("FeatureTypeStyle", TLcdCoreDataTypes.DATA_OBJECT_TYPE).collectionType(TLcdDataProperty.CollectionType.LIST)
      .nullable(false).annotateFromFactory(dynamicReference);

    // _NamedStyle and _UserStyle name this type as their supertype before this block defines it.
    // Within each type, the order of addProperty calls fixes the indices the accessor classes
    // read, so Name here is index 0 for LayerStyleType.nameProperty.
    tb = builder.typeBuilder("LayerStyleType").abstractType(true).instanceClass(LayerStyleType.class);
    tb.addProperty("Name", TLcdCoreDataTypes.STRING_TYPE).nullable(false);

    // The property order gives Name index 0, LayerFeatureConstraints index 1 and
    // NamedStyle_UserStyle index 2, which match the get(0), get(1) and get(2) calls in Layer.
    tb = builder.typeBuilder("LayerType").abstractType(true).instanceClass(Layer.class);
    tb.addProperty("Name", TLcdCoreDataTypes.STRING_TYPE).nullable(false);
    tb.addProperty("LayerFeatureConstraints", "_LayerFeatureConstraints");
    // Ties the element names NamedStyle and UserStyle to the _NamedStyle and _UserStyle builders
    // for the style list below.
    dynamicReference = new D();
    dynamicReference.a("NamedStyle", true, builder.typeBuilder("_NamedStyle"));
    dynamicReference.a("UserStyle", true, builder.typeBuilder("_UserStyle"));
    tb.addProperty("NamedStyle_UserStyle", "LayerStyleType").collectionType(TLcdDataProperty.CollectionType.LIST).annotateFromFactory(dynamicReference);

    builder.typeBuilder("_InlineFeature").instanceClass(ExtensionLayer.class)
      .addProperty("any", TLcdCoreDataTypes.OBJECT_TYPE).collectionType(TLcdDataProperty.CollectionType.LIST);

    builder.typeBuilder("_LayerFeatureConstraints").instanceClass(DescriptorGroup.class)
      .addProperty("FeatureTypeConstraint", "_FeatureTypeConstraint").collectionType(TLcdDataProperty.CollectionType.LIST).nullable(false);

    // Name and Value become indices 0 and 1, which NamedValueObject reads; neither can be null.
    tb = builder.typeBuilder("_Extent").instanceClass(NamedValue.class);
    tb.addProperty("Name", TLcdCoreDataTypes.STRING_TYPE).nullable(false);
    tb.addProperty("Value", TLcdCoreDataTypes.STRING_TYPE).nullable(false);

    //Layer
    builder.typeBuilder("NamedLayerType").superType("LayerType").instanceClass(SwitchableStyle.class);

    // FeatureTypeName, Filter and Extent take indices 0, 1 and 2, as FeatureTypeConstraint
    // expects; Extent is a list of _Extent objects.
    tb = builder.typeBuilder("_FeatureTypeConstraint").instanceClass(NamedDescriptor.class);
    tb.addProperty("FeatureTypeName", com.luciad.format.xml.bind.schema.m.luq);
    tb.addProperty("Filter", com.luciad.ogc.b.b.j.TYT);
    tb.addProperty("Extent", "_Extent").collectionType(TLcdDataProperty.CollectionType.LIST);

    tb = builder.typeBuilder("_RemoteOWS").instanceClass(NamedLayerRef.class);
    tb.addProperty("Service", TLcdCoreDataTypes.STRING_TYPE).nullable(false);
    tb.addProperty("OnlineResource", J.Ume).nullable(false);

    // version, Name, Description and Layer take indices 0 to 3 in StyledLayerDescriptor; the Layer
    // list is tied to the NamedLayer and UserLayer element names just below.
    tb = builder.typeBuilder("_StyledLayerDescriptor").instanceClass(SldDocument.class);
    tb.addProperty("version", TLcdCoreDataTypes.STRING_TYPE).nullable(false);
    tb.addProperty("Name", TLcdCoreDataTypes.STRING_TYPE);
    tb.addProperty("Description", J.UmJ);

    dynamicReference = new D();
    dynamicReference.a("NamedLayer", true, builder.typeBuilder("NamedLayerType"));
    dynamicReference.a("UserLayer", true, builder.typeBuilder("_UserLayer"));
    tb.addProperty("Layer", "LayerType").collectionType(TLcdDataProperty.CollectionType.LIST).annotateFromFactory(dynamicReference);

    // Only one property is added here, so RemoteOWS_InlineFeature is the one UserLayer reads with
    // get(0); its element names are registered with false rather than true as the second argument.
    tb = builder.typeBuilder("_UserLayer").superType("LayerType").instanceClass(UserLayer2.class);
    dynamicReference = new D();
    dynamicReference.a("RemoteOWS", false, builder.typeBuilder("_RemoteOWS"));
    dynamicReference.a("InlineFeature", false, builder.typeBuilder("_InlineFeature"));
    tb.addProperty("RemoteOWS_InlineFeature", TLcdCoreDataTypes.DATA_OBJECT_TYPE).annotateFromFactory(dynamicReference);

    // Display names come from the TLcdSLDDataTypes resource bundle at the model package path.
    builder.displayNameProvider(new TLcdResourceBundleDataModelDisplayNameProvider("com/luciad/wms/sld/model/TLcdSLDDataTypes"));

    return builder.createDataModel();
  }
}
