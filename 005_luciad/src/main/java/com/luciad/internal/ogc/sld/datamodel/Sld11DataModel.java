/*
 * Builds one data model for the SLD 1.1 GetMap request schema while the class loads, and exposes
 * it together with a static handle to each declared type. The model field is created first, and
 * then every type field looks up its type by name in that model. createDataModel adds the XML
 * binding, schema-binding and schema-location annotations, then declares each type's properties.
 * Where a schema element may be one of several kinds, a single property carries a choice
 * annotation. A resource-bundle display-name provider is attached last.
 */
package com.luciad.internal.ogc.sld.datamodel;

import com.luciad.datamodel.ILcdDataObject;
import com.luciad.datamodel.TLcdCoreDataTypes;
import com.luciad.datamodel.TLcdDataModel;
import com.luciad.datamodel.TLcdDataModelBuilder;
import com.luciad.datamodel.TLcdDataProperty;
import com.luciad.datamodel.TLcdDataType;
import com.luciad.datamodel.TLcdDataTypeBuilder;
import com.luciad.datamodel.TLcdResourceBundleDataModelDisplayNameProvider;
import com.luciad.format.xml.bind.model.schema.XmlSchemaDataModel;
import com.luciad.format.xml.bind.schema.SchemaDataTypes;
import com.luciad.format.xml.bind.schema.util.DataObjectTypes;
import com.luciad.internal.format.xml.XmlResources;
import com.luciad.internal.format.xml.bind.schema.annotation.ChoiceAnnotationFactory;
import com.luciad.internal.format.xml.bind.schema.annotation.SchemaLocationAnnotationFactory;
import com.luciad.internal.format.xml.bind.schema.annotation.XmlBindingAnnotation;
import com.luciad.internal.format.xml.util.XmlTypeUtil;
import com.luciad.internal.ogc.sld.definitions.TypeHolder;
import com.luciad.internal.ogc.symbology.model.SymbologyDataTypes;

/**
 * Data model for the SLD 1.1 GetMap schema.
 */
public class Sld11DataModel {

  /**
   * This field must stay above the type fields, because Java runs static initializers in textual
   * order. If it were moved below them, each getDeclaredType call would run on a null dataModel
   * and class initialization would fail with a NullPointerException.
   */
  private static final TLcdDataModel dataModel = createDataModel();

  /**
   * Each name string must match exactly a name passed to builder.typeBuilder in createDataModel.
   * For example, "_Extent" here matches the builder that declares Name and Value.
   */
  public static final TLcdDataType coverageExtentType = dataModel.getDeclaredType("_CoverageExtent");
  public static final TLcdDataType coverageConstraintType = dataModel.getDeclaredType("_CoverageConstraint");
  public static final TLcdDataType extentType = dataModel.getDeclaredType("_Extent");
  public static final TLcdDataType layerFeatureConstraintsType = dataModel.getDeclaredType("_LayerFeatureConstraints");
  public static final TLcdDataType layerCoverageConstraintsType = dataModel.getDeclaredType("_LayerCoverageConstraints");
  public static final TLcdDataType featureTypeConstraintType = dataModel.getDeclaredType("_FeatureTypeConstraint");
  public static final TLcdDataType rangeAxisType = dataModel.getDeclaredType("_RangeAxis");

  /**
   * These are the request-level types: GetMapType at the root, the descriptor, layer and style
   * types it nests, and ExceptionsType.
   */
  public static final TLcdDataType getMapType = dataModel.getDeclaredType("GetMapType");
  public static final TLcdDataType styledLayerDescriptorType = dataModel.getDeclaredType("_StyledLayerDescriptor");
  public static final TLcdDataType namedLayerType = dataModel.getDeclaredType("_NamedLayer");
  public static final TLcdDataType inlineFeatureType = dataModel.getDeclaredType("_InlineFeature");
  public static final TLcdDataType userStyleType = dataModel.getDeclaredType("_UserStyle");
  public static final TLcdDataType namedStyleType = dataModel.getDeclaredType("_NamedStyle");
  public static final TLcdDataType useSldLibraryType = dataModel.getDeclaredType("_UseSLDLibrary");
  public static final TLcdDataType exceptionsType = dataModel.getDeclaredType("ExceptionsType");

  /**
   * These are the elevation types. ElevationType holds either a plain double or an IntervalType.
   */
  public static final TLcdDataType intervalType = dataModel.getDeclaredType("IntervalType");
  public static final TLcdDataType elevationType = dataModel.getDeclaredType("ElevationType");

  /**
   * These are the user-layer types and the output-size types reached from GetMapType's Output
   * property.
   */
  public static final TLcdDataType userLayerType = dataModel.getDeclaredType("_UserLayer");
  public static final TLcdDataType remoteOwsType = dataModel.getDeclaredType("_RemoteOWS");
  public static final TLcdDataType outputType = dataModel.getDeclaredType("OutputType");
  public static final TLcdDataType outputTypeSizeType = dataModel.getDeclaredType("OutputType_Size");
  public static final TLcdDataType serviceType = dataModel.getDeclaredType("_Service");

  static {
    // Static blocks run in textual order, so this block runs only after dataModel and all the type
    // fields above are set. Even if the branch ran, Sld11Loader.ensureInitialized has an empty
    // body.
    if (System.nanoTime() == Long.MIN_VALUE) {
      // Never true; only keeps a reference to Sld11Loader.
      Sld11Loader.ensureInitialized();
    }
  }

  /**
   * The class has only static members, so it is never instantiated.
   */
  private Sld11DataModel() {
  }

  /**
   * Returns the same instance built during class loading, so every caller shares one model.
   */
  public static TLcdDataModel getDataModel() {
    return dataModel;
  }

  /**
   * Properties refer to types of this model either by builder or by name string. Some name strings
   * are used before that type's own typeBuilder call: "_Extent" is used in _FeatureTypeConstraint
   * long before the _Extent declaration near the end. This means the type declarations here do not
   * have to follow dependency order.
   */
  private static TLcdDataModel createDataModel() {
    // The namespace URI given here is the same one the schema-location annotation below uses,
    // which ties the model to the SLD namespace.
    TLcdDataModelBuilder builder = new TLcdDataModelBuilder("http://www.opengis.net/sld");
    builder.annotate(new XmlBindingAnnotation());
    // Makes the types of XmlSchemaDataModel available to this model as a dependency.
    builder.addDependency(XmlSchemaDataModel.getDataModel());

    // Binds the "sld" prefix to the GetMap schema's location, with the binding itself coming from
    // Sld11SchemaFactory.
    builder.annotateFromFactory(new Sld11SchemaFactory("sld", "http://schemas.opengis.net/sld/1.1.0/GetMap.xsd"));
    // The cast picks the DataModelAnnotationFactory form of annotateFromFactory. The annotation
    // pairs the SLD namespace with the bundled GetMap.xsd resource and with the types collected
    // from TypeHolder.allTypes.
    builder.annotateFromFactory((TLcdDataModelBuilder.DataModelAnnotationFactory) new SchemaLocationAnnotationFactory("http://www.opengis.net/sld",
                                      XmlResources.schemaResource("net/opengis/sld/1.1.0/GetMap.xsd"),
                                      XmlTypeUtil.collectTypes(TypeHolder.allTypes)));

    // The constraint list is declared non-nullable, so the property is a list rather than a null
    // value.
    builder.typeBuilder("_LayerFeatureConstraints")
           .instanceClass(ILcdDataObject.class)
           .addProperty("FeatureTypeConstraint", "_FeatureTypeConstraint").collectionType(TLcdDataProperty.CollectionType.LIST).nullable(false);

    // Name, Filter and the Extent list are left nullable here, so a constraint may omit any of
    // them.
    TLcdDataTypeBuilder featureTypeConstraint = builder.typeBuilder("_FeatureTypeConstraint").instanceClass(ILcdDataObject.class);
    featureTypeConstraint.addProperty("FeatureTypeName", SchemaDataTypes.featureTypeNameType);
    featureTypeConstraint.addProperty("Filter", com.luciad.ogc.filter.model.FilterDataTypes.filterType);
    featureTypeConstraint.addProperty("Extent", "_Extent").collectionType(TLcdDataProperty.CollectionType.LIST);

    // _Service is a String subtype with String instances. It is used as the required Service
    // property of _RemoteOWS.
    builder.typeBuilder("_Service")
           .superType(TLcdCoreDataTypes.STRING_TYPE)
           .instanceClass(String.class);

    // Both bounds are required doubles. This type is the Interval alternative of ElevationType's
    // Value_Interval choice.
    TLcdDataTypeBuilder interval = builder.typeBuilder("IntervalType").instanceClass(ILcdDataObject.class);
    interval.addProperty("Min", TLcdCoreDataTypes.DOUBLE_TYPE).nullable(false);
    interval.addProperty("Max", TLcdCoreDataTypes.DOUBLE_TYPE).nullable(false);

    builder.typeBuilder("_UseSLDLibrary")
           .instanceClass(ILcdDataObject.class)
           .addProperty("OnlineResource", SymbologyDataTypes.onlineResourceType).nullable(false);

    // Inline feature content is kept as an untyped list of Objects under a single property named
    // "any".
    builder.typeBuilder("_InlineFeature")
           .instanceClass(ILcdDataObject.class)
           .addProperty("any", TLcdCoreDataTypes.OBJECT_TYPE).collectionType(TLcdDataProperty.CollectionType.LIST);

    // The alternatives are a _RangeAxis data object and a plain String for TimePeriod. Their only
    // common declared type is OBJECT_TYPE, so that is what the joint property uses. The property
    // name joins the choice names with an underscore.
    TLcdDataTypeBuilder coverage = builder.typeBuilder("_CoverageExtent").instanceClass(ILcdDataObject.class);
    ChoiceAnnotationFactory coverageAnnotation = new ChoiceAnnotationFactory();
    coverageAnnotation.addChoice("RangeAxis", true, builder.typeBuilder("_RangeAxis"));
    coverageAnnotation.addChoice("TimePeriod", false, TLcdCoreDataTypes.STRING_TYPE);
    coverage.addProperty("RangeAxis_TimePeriod", TLcdCoreDataTypes.OBJECT_TYPE).nullable(false).annotateFromFactory(coverageAnnotation);

    // Only version is required here. Name, Description and the UseSLDLibrary list may be absent.
    TLcdDataTypeBuilder descriptor = builder.typeBuilder("_StyledLayerDescriptor").instanceClass(ILcdDataObject.class);
    descriptor.addProperty("version", SymbologyDataTypes.versionType).nullable(false);
    descriptor.addProperty("Name", TLcdCoreDataTypes.STRING_TYPE);
    descriptor.addProperty("Description", SymbologyDataTypes.descriptionType);
    descriptor.addProperty("UseSLDLibrary", "_UseSLDLibrary").collectionType(TLcdDataProperty.CollectionType.LIST);

    // Both alternatives are data objects, so the joint property can be typed DATA_OBJECT_TYPE.
    // Because it is a LIST, named and user layers can be mixed in one ordered sequence.
    ChoiceAnnotationFactory namedAndUserLayerAnnotation = new ChoiceAnnotationFactory();
    namedAndUserLayerAnnotation.addChoice("NamedLayer", true, builder.typeBuilder("_NamedLayer"));
    namedAndUserLayerAnnotation.addChoice("UserLayer", true, builder.typeBuilder("_UserLayer"));
    descriptor.addProperty("NamedLayer_UserLayer", TLcdCoreDataTypes.DATA_OBJECT_TYPE).collectionType(TLcdDataProperty.CollectionType.LIST).annotateFromFactory(namedAndUserLayerAnnotation);


    // This is the root request type. StyledLayerDescriptor, CRS, BoundingBox and Output are
    // required, while version, Exceptions, Time and Elevation may be null.
    TLcdDataTypeBuilder getMap = builder.typeBuilder("GetMapType").instanceClass(ILcdDataObject.class);
    getMap.addProperty("version", TLcdCoreDataTypes.STRING_TYPE);
    getMap.addProperty("StyledLayerDescriptor", "_StyledLayerDescriptor").nullable(false);
    getMap.addProperty("CRS", TLcdCoreDataTypes.STRING_TYPE).nullable(false);
    getMap.addProperty("BoundingBox", com.luciad.internal.format.geometry.model.GeometryDataTypes.boundingBoxType).nullable(false);
    getMap.addProperty("Output", "OutputType").nullable(false);
    getMap.addProperty("Exceptions", "ExceptionsType");
    getMap.addProperty("Time", SchemaDataTypes.timeType);
    getMap.addProperty("Elevation", "ElevationType");

    // A named layer requires only Name. Its styles are a list in which each entry is either a
    // _NamedStyle or a _UserStyle.
    TLcdDataTypeBuilder namedLayer = builder.typeBuilder("_NamedLayer").instanceClass(ILcdDataObject.class);
    namedLayer.addProperty("Name", TLcdCoreDataTypes.STRING_TYPE).nullable(false);
    namedLayer.addProperty("Description", SymbologyDataTypes.descriptionType);
    namedLayer.addProperty("LayerFeatureConstraints", "_LayerFeatureConstraints");
    ChoiceAnnotationFactory namedAndUserStyle = new ChoiceAnnotationFactory();
    namedAndUserStyle.addChoice("NamedStyle", true, builder.typeBuilder("_NamedStyle"));
    namedAndUserStyle.addChoice("UserStyle", true, builder.typeBuilder("_UserStyle"));
    namedLayer.addProperty("NamedStyle_UserStyle", TLcdCoreDataTypes.DATA_OBJECT_TYPE).collectionType(TLcdDataProperty.CollectionType.LIST).annotateFromFactory(namedAndUserStyle);

    // Size and Format are required, while Transparent and BGcolor are optional.
    TLcdDataTypeBuilder outputType = builder.typeBuilder("OutputType").instanceClass(ILcdDataObject.class);
    outputType.addProperty("Size", "OutputType_Size").nullable(false);
    outputType.addProperty("Format", TLcdCoreDataTypes.STRING_TYPE).nullable(false);
    outputType.addProperty("Transparent", TLcdCoreDataTypes.BOOLEAN_TYPE);
    outputType.addProperty("BGcolor", TLcdCoreDataTypes.STRING_TYPE);

    // The CoverageConstraint list is declared non-nullable.
    builder.typeBuilder("_LayerCoverageConstraints")
           .instanceClass(ILcdDataObject.class)
           .addProperty("CoverageConstraint", "_CoverageConstraint").collectionType(TLcdDataProperty.CollectionType.LIST).nullable(false);

    // Width and Height are stored as LONG values and both are required.
    TLcdDataTypeBuilder outputTypeSize = builder.typeBuilder("OutputType_Size").instanceClass(ILcdDataObject.class);
    outputTypeSize.addProperty("Width", TLcdCoreDataTypes.LONG_TYPE).nullable(false);
    outputTypeSize.addProperty("Height", TLcdCoreDataTypes.LONG_TYPE).nullable(false);

    TLcdDataTypeBuilder namedStyle = builder.typeBuilder("_NamedStyle").instanceClass(ILcdDataObject.class);
    namedStyle.addProperty("Name", TLcdCoreDataTypes.STRING_TYPE).nullable(false);
    namedStyle.addProperty("Description", SymbologyDataTypes.descriptionType);

    // Name, Description and IsDefault are all optional on a user style.
    TLcdDataTypeBuilder userStyle = builder.typeBuilder("_UserStyle").instanceClass(ILcdDataObject.class);

    userStyle.addProperty("Name", TLcdCoreDataTypes.STRING_TYPE);
    userStyle.addProperty("Description", SymbologyDataTypes.descriptionType);
    userStyle.addProperty("IsDefault", TLcdCoreDataTypes.BOOLEAN_TYPE);

    // The three alternatives come from SymbologyDataTypes. They fill one non-nullable list, so a
    // style can hold several FeatureTypeStyle, CoverageStyle or OnlineResource entries in any
    // order.
    ChoiceAnnotationFactory styleTypes = new ChoiceAnnotationFactory();
    styleTypes.addChoice("FeatureTypeStyle", true, SymbologyDataTypes.featureTypeStyleType);
    styleTypes.addChoice("CoverageStyle", true, SymbologyDataTypes.coverageStyleType);
    styleTypes.addChoice("OnlineResource", true, SymbologyDataTypes.onlineResourceType);

    userStyle.addProperty("FeatureTypeStyle_CoverageStyle_OnlineResource", TLcdCoreDataTypes.DATA_OBJECT_TYPE).collectionType(TLcdDataProperty.CollectionType.LIST).nullable(false).annotateFromFactory(styleTypes);

    // Like _Service, ExceptionsType extends STRING_TYPE with String instances. Unlike _Service,
    // its builder is also handed to DataObjectTypes.createDataObjectTypeForPrimitiveType.
    DataObjectTypes.createDataObjectTypeForPrimitiveType(builder, builder.typeBuilder("ExceptionsType").superType(TLcdCoreDataTypes.STRING_TYPE).instanceClass(String.class));

    // CoverageName is required, and CoverageExtent may be null.
    TLcdDataTypeBuilder coverageConstraint = builder.typeBuilder("_CoverageConstraint").instanceClass(ILcdDataObject.class);
    coverageConstraint.addProperty("CoverageName", TLcdCoreDataTypes.STRING_TYPE).nullable(false);
    coverageConstraint.addProperty("CoverageExtent", "_CoverageExtent");

    // A range axis is a required Name and Value pair, both stored as strings, with the same shape
    // as _Extent below.
    TLcdDataTypeBuilder rangeAxis = builder.typeBuilder("_RangeAxis").instanceClass(ILcdDataObject.class);
    rangeAxis.addProperty("Name", TLcdCoreDataTypes.STRING_TYPE).nullable(false);
    rangeAxis.addProperty("Value", TLcdCoreDataTypes.STRING_TYPE).nullable(false);

    TLcdDataTypeBuilder extent = builder.typeBuilder("_Extent").instanceClass(ILcdDataObject.class);
    extent.addProperty("Name", TLcdCoreDataTypes.STRING_TYPE).nullable(false);
    extent.addProperty("Value", TLcdCoreDataTypes.STRING_TYPE).nullable(false);

    // A user layer has two single-valued, nullable choice properties, one for the data source and
    // one for the constraints, followed by a required list of _UserStyle.
    TLcdDataTypeBuilder userLayer = builder.typeBuilder("_UserLayer").instanceClass(ILcdDataObject.class);
    userLayer.addProperty("Name", TLcdCoreDataTypes.STRING_TYPE);
    userLayer.addProperty("Description", SymbologyDataTypes.descriptionType);
    ChoiceAnnotationFactory remoteAndInlineFeatureType = new ChoiceAnnotationFactory();
    remoteAndInlineFeatureType.addChoice("RemoteOWS", false, builder.typeBuilder("_RemoteOWS"));
    remoteAndInlineFeatureType.addChoice("InlineFeature", false, builder.typeBuilder("_InlineFeature"));
    userLayer.addProperty("RemoteOWS_InlineFeature", TLcdCoreDataTypes.DATA_OBJECT_TYPE).annotateFromFactory(remoteAndInlineFeatureType);

    ChoiceAnnotationFactory constraints = new ChoiceAnnotationFactory();
    constraints.addChoice("LayerFeatureConstraints", false, builder.typeBuilder("_LayerFeatureConstraints"));
    constraints.addChoice("LayerCoverageConstraints", false, builder.typeBuilder("_LayerCoverageConstraints"));
    userLayer.addProperty("LayerFeatureConstraints_LayerCoverageConstraints", TLcdCoreDataTypes.DATA_OBJECT_TYPE).annotateFromFactory(constraints);

    userLayer.addProperty("UserStyle", "_UserStyle").collectionType(TLcdDataProperty.CollectionType.LIST).nullable(false);

    // The alternatives are a Double and an IntervalType data object, so the joint property is
    // typed OBJECT_TYPE and is required.
    TLcdDataTypeBuilder elevation = builder.typeBuilder("ElevationType").instanceClass(ILcdDataObject.class);
    ChoiceAnnotationFactory valueIntervalAnnotation = new ChoiceAnnotationFactory();
    valueIntervalAnnotation.addChoice("Value", true, TLcdCoreDataTypes.DOUBLE_TYPE);
    valueIntervalAnnotation.addChoice("Interval", false, builder.typeBuilder("IntervalType"));
    elevation.addProperty("Value_Interval", TLcdCoreDataTypes.OBJECT_TYPE).nullable(false).annotateFromFactory(valueIntervalAnnotation);

    // Both the Service and OnlineResource properties of a remote OWS are required.
    TLcdDataTypeBuilder remoteOws = builder.typeBuilder("_RemoteOWS").instanceClass(ILcdDataObject.class);
    remoteOws.addProperty("Service", "_Service").nullable(false);
    remoteOws.addProperty("OnlineResource", SymbologyDataTypes.onlineResourceType).nullable(false);
    // Display names for the types and properties are read from the resource bundle at this path.
    builder.displayNameProvider(new TLcdResourceBundleDataModelDisplayNameProvider("com/luciad/internal/ogc/sld/model11/TLinSLD11DataTypes"));

    // The type constants at the top of the class are all looked up in the model returned here.
    return builder.createDataModel();
  }
}
