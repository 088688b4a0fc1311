/*
 * Builds one static data model describing SLD 1.1 GetMap XML and exposes its types as constants.
 * createDataModel runs once, while the class initializes. It declares every type on a single
 * builder, attaches schema-mapping and choice annotations, and returns the finished model. The
 * public type constants are then looked up by name from that model. Types may refer to each other
 * by string name before the referenced type is configured further down, so declaration order
 * inside the builder is free, but the order of the static fields is not.
 */
package com.luciad.internal.ogc.sld.model11;

import com.luciad.datamodel.ILcdDataObject;
import com.luciad.datamodel.TLcdCoreDataTypes;
import com.luciad.datamodel.TLcdDataModel;
import com.luciad.datamodel.TLcdDataModelBuilder;
import com.luciad.datamodel.TLcdDataProperty;
import com.luciad.datamodel.TLcdDataType;
import com.luciad.datamodel.TLcdDataTypeBuilder;
import com.luciad.datamodel.TLcdResourceBundleDataModelDisplayNameProvider;
import com.luciad.format.xml.bind.schema.ILcdXMLSchemaBasedMappingLibrary;
import com.luciad.format.xml.bind.schema.TLcdXMLBuiltInDataTypes;
import com.luciad.format.xml.bind.schema.dataobject.TLcdXMLDataModelBuilder;
import com.luciad.format.xml.bind.xlink.model.TLcdXLinkDataTypes;
import com.luciad.internal.format.ows.xml.TLinOWS10DataTypes;
import com.luciad.internal.format.xml.TLinCachingEntityResolver;
import com.luciad.internal.format.xml.bind.schema.dataobject.ALinXMLSchemaMappingAnnotationFactory;
import com.luciad.internal.format.xml.bind.schema.dataobject.TLinXMLAddToSchemaPoolAnnotation;
import com.luciad.internal.format.xml.bind.schema.dataobject.TLinXMLSchemaChoiceAnnotationFactory;
import com.luciad.internal.format.xml.bind.schema.dataobject.TLinXMLSchemaTypeMappingAnnotationFactory;
import com.luciad.internal.format.xml.schema.TLinXMLUtil;
import com.luciad.internal.ogc.se.model11.TLinSE11DataTypes;
import com.luciad.internal.ogc.sld.xml11.Sld11MappingLibrary;
import com.luciad.internal.ogc.sld.xml11.SldSchemaTypes;
import com.luciad.ogc.filter.model.TLcdOGCFilterDataTypes;

/**
 * Data types for SLD XML.
 */
public class TLinSLD11DataTypes {

  /**
   * Static initializers run in textual order, so this field must stay above the type constants. If
   * it were moved below them, their getDeclaredType calls would run while DATAMODEL is still null
   * and class initialization would fail.
   */
  private static final TLcdDataModel DATAMODEL = createDataModel();

  /**
   * Private so the class is only used through its static members.
   */
  private TLinSLD11DataTypes() {
  }

  /**
   * Returns the same model instance built during class initialization on every call.
   */
  public static TLcdDataModel getDataModel() {
    return DATAMODEL;
  }

  private static TLcdDataModel createDataModel() {
    TLcdDataModelBuilder builder = new TLcdDataModelBuilder("http://www.opengis.net/sld");
    // Annotates the model as a whole, before any types are added.
    builder.annotate(new TLinXMLAddToSchemaPoolAnnotation());

    // Declares the XLink data model as a dependency of this one.
    builder.addDependency(TLcdXLinkDataTypes.getDataModel());

    // Anonymous factory binding prefix "sld" and the GetMap 1.1.0 schema location to the mapping
    // library; each createMappingLibrary call constructs a new Sld11MappingLibrary.
    builder.annotateFromFactory(new ALinXMLSchemaMappingAnnotationFactory("sld", "http://schemas.opengis.net/sld/1.1.0/GetMap.xsd") {
      @Override
      public ILcdXMLSchemaBasedMappingLibrary createMappingLibrary() {
        return new Sld11MappingLibrary();
      }
    });
    // Ties the namespace to the bundled copy of GetMap.xsd, located through the caching entity
    // resolver, and to the schema type ids listed in SldSchemaTypes.
    builder.annotateFromFactory(new TLinXMLSchemaTypeMappingAnnotationFactory("http://www.opengis.net/sld",
                                                                              TLinCachingEntityResolver.getResourceAsURL("net/opengis/sld/1.1.0/GetMap.xsd"),
                                                                              TLinXMLUtil.getSchemaTypeIds(SldSchemaTypes.SchemaTypes)));

    // One variable is reused for every type, and each reassignment switches the current type. A
    // property added after the next reassignment lands on the wrong type, so keep each type's
    // properties directly under its typeBuilder call.
    TLcdDataTypeBuilder typeBuilder;

    typeBuilder = builder.typeBuilder("_RangeAxis")
                         .instanceClass(ILcdDataObject.class);
    // nullable(false) marks a property as required; properties without it are optional.
    typeBuilder.addProperty("Name", TLcdCoreDataTypes.STRING_TYPE).nullable(false);
    typeBuilder.addProperty("Value", TLcdCoreDataTypes.STRING_TYPE).nullable(false);

    typeBuilder = builder.typeBuilder("_UseSLDLibrary")
                         .instanceClass(ILcdDataObject.class);
    typeBuilder.addProperty("OnlineResource", TLinSE11DataTypes.OnlineResourceType).nullable(false);

    typeBuilder = builder.typeBuilder("IntervalType")
                         .instanceClass(ILcdDataObject.class);
    typeBuilder.addProperty("Min", TLcdCoreDataTypes.DOUBLE_TYPE).nullable(false);
    typeBuilder.addProperty("Max", TLcdCoreDataTypes.DOUBLE_TYPE).nullable(false);

    // A string subtype whose instances are plain String objects; the next call additionally
    // creates a data-object type for it on the same builder.
    typeBuilder = builder.typeBuilder("ExceptionsType")
                         .superType(TLcdCoreDataTypes.STRING_TYPE)
                         .instanceClass(String.class);
    TLcdXMLDataModelBuilder.createDataObjectTypeForPrimitiveType(builder, typeBuilder);

    // Declared like ExceptionsType but without the createDataObjectTypeForPrimitiveType call, so
    // only the string-based type is created.
    typeBuilder = builder.typeBuilder("_Service")
                         .superType(TLcdCoreDataTypes.STRING_TYPE)
                         .instanceClass(String.class);

    typeBuilder = builder.typeBuilder("_NamedStyle")
                         .instanceClass(ILcdDataObject.class);
    typeBuilder.addProperty("Name", TLcdCoreDataTypes.STRING_TYPE).nullable(false);
    typeBuilder.addProperty("Description", TLinSE11DataTypes.DescriptionType);

    typeBuilder = builder.typeBuilder("_CoverageExtent")
                         .instanceClass(ILcdDataObject.class);
    // A choice factory models an XML choice: the single property below holds whichever alternative
    // is present, and its name joins the alternative element names with underscores.
    TLinXMLSchemaChoiceAnnotationFactory annotationFactory = new TLinXMLSchemaChoiceAnnotationFactory();
    annotationFactory.addChoice("RangeAxis", true, builder.typeBuilder("_RangeAxis"));
    annotationFactory.addChoice("TimePeriod", false, TLcdCoreDataTypes.STRING_TYPE);
    // Typed OBJECT_TYPE because the alternatives are a data object (_RangeAxis) and a plain
    // string.
    typeBuilder.addProperty("RangeAxis_TimePeriod", TLcdCoreDataTypes.OBJECT_TYPE).nullable(false).annotateFromFactory(annotationFactory);

    typeBuilder = builder.typeBuilder("OutputType")
                         .instanceClass(ILcdDataObject.class);
    // Refers by name to OutputType_Size, which is only configured further down; resolving the name
    // is left to the builder.
    typeBuilder.addProperty("Size", "OutputType_Size").nullable(false);
    typeBuilder.addProperty("Format", TLcdCoreDataTypes.STRING_TYPE).nullable(false);
    typeBuilder.addProperty("Transparent", TLcdCoreDataTypes.BOOLEAN_TYPE);
    typeBuilder.addProperty("BGcolor", TLcdCoreDataTypes.STRING_TYPE);

    typeBuilder = builder.typeBuilder("_NamedLayer")
                         .instanceClass(ILcdDataObject.class);
    typeBuilder.addProperty("Name", TLcdCoreDataTypes.STRING_TYPE).nullable(false);
    typeBuilder.addProperty("Description", TLinSE11DataTypes.DescriptionType);
    // Another forward reference by name, to a type configured later in this method.
    typeBuilder.addProperty("LayerFeatureConstraints", "_LayerFeatureConstraints");
    // A fresh factory is created for each choice property, so the alternatives of the previous
    // property are not carried over into this one.
    annotationFactory = new TLinXMLSchemaChoiceAnnotationFactory();
    annotationFactory.addChoice("NamedStyle", true, builder.typeBuilder("_NamedStyle"));
    // _UserStyle is referenced here through the builder before its properties are added below.
    annotationFactory.addChoice("UserStyle", true, builder.typeBuilder("_UserStyle"));
    // Both alternatives are data objects, so DATA_OBJECT_TYPE suffices; the LIST holds the chosen
    // styles in document order and can mix named and user styles.
    typeBuilder.addProperty("NamedStyle_UserStyle", TLcdCoreDataTypes.DATA_OBJECT_TYPE).collectionType(TLcdDataProperty.CollectionType.LIST).annotateFromFactory(annotationFactory);

    typeBuilder = builder.typeBuilder("_Extent")
                         .instanceClass(ILcdDataObject.class);
    typeBuilder.addProperty("Name", TLcdCoreDataTypes.STRING_TYPE).nullable(false);
    typeBuilder.addProperty("Value", TLcdCoreDataTypes.STRING_TYPE).nullable(false);

    typeBuilder = builder.typeBuilder("_UserLayer")
                         .instanceClass(ILcdDataObject.class);
    // Unlike _NamedLayer, the name of a user layer is optional.
    typeBuilder.addProperty("Name", TLcdCoreDataTypes.STRING_TYPE);
    typeBuilder.addProperty("Description", TLinSE11DataTypes.DescriptionType);
    annotationFactory = new TLinXMLSchemaChoiceAnnotationFactory();
    annotationFactory.addChoice("RemoteOWS", false, builder.typeBuilder("_RemoteOWS"));
    annotationFactory.addChoice("InlineFeature", false, builder.typeBuilder("_InlineFeature"));
    // Single-valued and optional: at most one of RemoteOWS or InlineFeature.
    typeBuilder.addProperty("RemoteOWS_InlineFeature", TLcdCoreDataTypes.DATA_OBJECT_TYPE).annotateFromFactory(annotationFactory);
    annotationFactory = new TLinXMLSchemaChoiceAnnotationFactory();
    annotationFactory.addChoice("LayerFeatureConstraints", false, builder.typeBuilder("_LayerFeatureConstraints"));
    annotationFactory.addChoice("LayerCoverageConstraints", false, builder.typeBuilder("_LayerCoverageConstraints"));
    typeBuilder.addProperty("LayerFeatureConstraints_LayerCoverageConstraints", TLcdCoreDataTypes.DATA_OBJECT_TYPE).annotateFromFactory(annotationFactory);
    // A required list, unlike the optional choice properties before it.
    typeBuilder.addProperty("UserStyle", "_UserStyle").collectionType(TLcdDataProperty.CollectionType.LIST).nullable(false);

    typeBuilder = builder.typeBuilder("_CoverageConstraint")
                         .instanceClass(ILcdDataObject.class);
    typeBuilder.addProperty("CoverageName", TLcdCoreDataTypes.STRING_TYPE).nullable(false);
    typeBuilder.addProperty("CoverageExtent", "_CoverageExtent");

    typeBuilder = builder.typeBuilder("_UserStyle")
                         .instanceClass(ILcdDataObject.class);
    typeBuilder.addProperty("Name", TLcdCoreDataTypes.STRING_TYPE);
    typeBuilder.addProperty("Description", TLinSE11DataTypes.DescriptionType);
    typeBuilder.addProperty("IsDefault", TLcdCoreDataTypes.BOOLEAN_TYPE);

    annotationFactory = new TLinXMLSchemaChoiceAnnotationFactory();
    annotationFactory.addChoice("FeatureTypeStyle", true, TLinSE11DataTypes.FeatureTypeStyleType);
    annotationFactory.addChoice("CoverageStyle", true, TLinSE11DataTypes.CoverageStyleType);
    annotationFactory.addChoice("OnlineResource", true, TLinSE11DataTypes.OnlineResourceType);
    // Required list whose entries are any mix of the three SE 1.1 types; those types come from the
    // SE model rather than this one.
    typeBuilder.addProperty("FeatureTypeStyle_CoverageStyle_OnlineResource", TLcdCoreDataTypes.DATA_OBJECT_TYPE).collectionType(TLcdDataProperty.CollectionType.LIST).nullable(false).annotateFromFactory(annotationFactory);

    typeBuilder = builder.typeBuilder("_RemoteOWS")
                         .instanceClass(ILcdDataObject.class);
    typeBuilder.addProperty("Service", "_Service").nullable(false);
    typeBuilder.addProperty("OnlineResource", TLinSE11DataTypes.OnlineResourceType).nullable(false);

    typeBuilder = builder.typeBuilder("OutputType_Size")
                         .instanceClass(ILcdDataObject.class);
    // Width and Height are required LONG values and are bounded only by that type.
    typeBuilder.addProperty("Width", TLcdCoreDataTypes.LONG_TYPE).nullable(false);
    typeBuilder.addProperty("Height", TLcdCoreDataTypes.LONG_TYPE).nullable(false);

    typeBuilder = builder.typeBuilder("GetMapType")
                         .instanceClass(ILcdDataObject.class);
    // version is optional here but required on _StyledLayerDescriptor.
    typeBuilder.addProperty("version", TLcdCoreDataTypes.STRING_TYPE);
    typeBuilder.addProperty("StyledLayerDescriptor", "_StyledLayerDescriptor").nullable(false);
    typeBuilder.addProperty("CRS", TLcdCoreDataTypes.STRING_TYPE).nullable(false);
    // Bounding box type taken from the OWS 1.0 data model.
    typeBuilder.addProperty("BoundingBox", TLinOWS10DataTypes.BoundingBoxType).nullable(false);
    typeBuilder.addProperty("Output", "OutputType").nullable(false);
    typeBuilder.addProperty("Exceptions", "ExceptionsType");
    // Time uses the XML Schema dateTime built-in type, not a core Java type.
    typeBuilder.addProperty("Time", TLcdXMLBuiltInDataTypes.DateTime);
    typeBuilder.addProperty("Elevation", "ElevationType");

    typeBuilder = builder.typeBuilder("_LayerCoverageConstraints")
                         .instanceClass(ILcdDataObject.class);
    // Required list of coverage constraints.
    typeBuilder.addProperty("CoverageConstraint", "_CoverageConstraint").collectionType(TLcdDataProperty.CollectionType.LIST).nullable(false);

    typeBuilder = builder.typeBuilder("_LayerFeatureConstraints")
                         .instanceClass(ILcdDataObject.class);
    typeBuilder.addProperty("FeatureTypeConstraint", "_FeatureTypeConstraint").collectionType(TLcdDataProperty.CollectionType.LIST).nullable(false);

    typeBuilder = builder.typeBuilder("_InlineFeature")
                         .instanceClass(ILcdDataObject.class);
    // Untyped OBJECT_TYPE list named "any", able to hold arbitrary inline feature content.
    typeBuilder.addProperty("any", TLcdCoreDataTypes.OBJECT_TYPE).collectionType(TLcdDataProperty.CollectionType.LIST);

    typeBuilder = builder.typeBuilder("_StyledLayerDescriptor")
                         .instanceClass(ILcdDataObject.class);
    // Required version, typed with the SE 1.1 version type.
    typeBuilder.addProperty("version", TLinSE11DataTypes.VersionType).nullable(false);
    typeBuilder.addProperty("Name", TLcdCoreDataTypes.STRING_TYPE);
    typeBuilder.addProperty("Description", TLinSE11DataTypes.DescriptionType);
    typeBuilder.addProperty("UseSLDLibrary", "_UseSLDLibrary").collectionType(TLcdDataProperty.CollectionType.LIST);
    annotationFactory = new TLinXMLSchemaChoiceAnnotationFactory();
    annotationFactory.addChoice("NamedLayer", true, builder.typeBuilder("_NamedLayer"));
    annotationFactory.addChoice("UserLayer", true, builder.typeBuilder("_UserLayer"));
    // Optional list of NamedLayer and UserLayer entries in document order, built the same way as
    // the style choice in _NamedLayer.
    typeBuilder.addProperty("NamedLayer_UserLayer", TLcdCoreDataTypes.DATA_OBJECT_TYPE).collectionType(TLcdDataProperty.CollectionType.LIST).annotateFromFactory(annotationFactory);

    typeBuilder = builder.typeBuilder("ElevationType")
                         .instanceClass(ILcdDataObject.class);
    annotationFactory = new TLinXMLSchemaChoiceAnnotationFactory();
    annotationFactory.addChoice("Value", true, TLcdCoreDataTypes.DOUBLE_TYPE);
    annotationFactory.addChoice("Interval", false, builder.typeBuilder("IntervalType"));
    // OBJECT_TYPE because one alternative is a DOUBLE and the other an IntervalType data object;
    // the property is required, so one of the two must be present.
    typeBuilder.addProperty("Value_Interval", TLcdCoreDataTypes.OBJECT_TYPE).nullable(false).annotateFromFactory(annotationFactory);

    typeBuilder = builder.typeBuilder("_FeatureTypeConstraint")
                         .instanceClass(ILcdDataObject.class);
    // Qualified XML name of the constrained feature type, optional.
    typeBuilder.addProperty("FeatureTypeName", TLcdXMLBuiltInDataTypes.QName);
    // Filter type taken from the OGC filter data model.
    typeBuilder.addProperty("Filter", TLcdOGCFilterDataTypes.FilterType);
    typeBuilder.addProperty("Extent", "_Extent").collectionType(TLcdDataProperty.CollectionType.LIST);

    // Display names for the types and properties are read from the resource bundle at this path.
    builder.displayNameProvider(new TLcdResourceBundleDataModelDisplayNameProvider("com/luciad/internal/ogc/sld/model11/TLinSLD11DataTypes"));

    // The string references used above, such as "ElevationType" or "_Extent", all name types
    // declared on this same builder.
    return builder.createDataModel();
  }

  /**
   * Each constant is the declared type with that exact name; constant names drop the leading
   * underscore of the model name, so _RangeAxis becomes RangeAxis.
   */
  public static final TLcdDataType RangeAxis = DATAMODEL.getDeclaredType("_RangeAxis");

  public static final TLcdDataType UseSLDLibrary = DATAMODEL.getDeclaredType("_UseSLDLibrary");

  public static final TLcdDataType IntervalType = DATAMODEL.getDeclaredType("IntervalType");

  public static final TLcdDataType ExceptionsType = DATAMODEL.getDeclaredType("ExceptionsType");

  public static final TLcdDataType Service = DATAMODEL.getDeclaredType("_Service");

  public static final TLcdDataType NamedStyle = DATAMODEL.getDeclaredType("_NamedStyle");

  public static final TLcdDataType CoverageExtent = DATAMODEL.getDeclaredType("_CoverageExtent");

  /**
   * Keeps its model name unchanged because it has no leading underscore.
   */
  public static final TLcdDataType OutputType = DATAMODEL.getDeclaredType("OutputType");

  public static final TLcdDataType NamedLayer = DATAMODEL.getDeclaredType("_NamedLayer");

  public static final TLcdDataType Extent = DATAMODEL.getDeclaredType("_Extent");

  public static final TLcdDataType UserLayer = DATAMODEL.getDeclaredType("_UserLayer");

  public static final TLcdDataType CoverageConstraint = DATAMODEL.getDeclaredType("_CoverageConstraint");

  public static final TLcdDataType UserStyle = DATAMODEL.getDeclaredType("_UserStyle");

  public static final TLcdDataType RemoteOWS = DATAMODEL.getDeclaredType("_RemoteOWS");

  /**
   * Nested Size element of OutputType, referenced there by this name.
   */
  public static final TLcdDataType OutputType_Size = DATAMODEL.getDeclaredType("OutputType_Size");

  /**
   * Type of the GetMap request itself; its required properties are StyledLayerDescriptor, CRS,
   * BoundingBox and Output.
   */
  public static final TLcdDataType GetMapType = DATAMODEL.getDeclaredType("GetMapType");

  public static final TLcdDataType LayerCoverageConstraints = DATAMODEL.getDeclaredType("_LayerCoverageConstraints");

  public static final TLcdDataType LayerFeatureConstraints = DATAMODEL.getDeclaredType("_LayerFeatureConstraints");

  public static final TLcdDataType InlineFeature = DATAMODEL.getDeclaredType("_InlineFeature");

  /**
   * Holds the layers and optional SLD library references of a request.
   */
  public static final TLcdDataType StyledLayerDescriptor = DATAMODEL.getDeclaredType("_StyledLayerDescriptor");

  /**
   * Holds either a single elevation value or a Min/Max interval.
   */
  public static final TLcdDataType ElevationType = DATAMODEL.getDeclaredType("ElevationType");

  /**
   * Last lookup; like every constant above, it depends on DATAMODEL having been assigned first.
   */
  public static final TLcdDataType FeatureTypeConstraint = DATAMODEL.getDeclaredType("_FeatureTypeConstraint");

}
