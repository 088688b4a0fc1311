/*
 * Builds the SLD GetMap data model once, when the class is loaded, and exposes its types as
 * constants. createDataModel registers every type and its properties on a TLcdDataModelBuilder,
 * attaches the schema annotations and a display-name bundle, then builds the model. The static
 * block then looks up each declared type by name and stores it in the public fields. The type
 * names in createDataModel and in the static block must match exactly. Properties may refer to a
 * type by name before that type's builder appears further down. Each schema choice is modelled as
 * a single property annotated by a ChoiceAnnotationFactory, named by joining the choice element
 * names with underscores.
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
import com.luciad.format.xml.bind.model.base.BaseDataModel;
import com.luciad.format.xml.bind.schema.SchemaBuiltInTypes;
import com.luciad.format.xml.bind.schema.util.SchemaTypeUtil;
import com.luciad.internal.format.geometry.model.GeometryDataTypes;
import com.luciad.internal.format.xml.XmlResources;
import com.luciad.internal.format.xml.bind.schema.annotation.ChoiceAnnotationFactory;
import com.luciad.internal.format.xml.bind.schema.annotation.SchemaDataModelAnnotation;
import com.luciad.internal.format.xml.bind.schema.annotation.SchemaLocationAnnotationFactory;
import com.luciad.internal.format.xml.util.XmlUtil;
import com.luciad.internal.ogc.sld.schema.SldTypeHolder;
import com.luciad.internal.ogc.style.model.StyleDataTypes;
import com.luciad.ogc.filter.model.FilterDataTypes;

/**
 * Static-only holder of one shared model; every public type constant is a handle into that same
 * model instance.
 */
public class SldDataModel {
  /**
   * Static initializers run in textual order, so this runs before the static block below. If the
   * static block were moved above it, dataModel would still be null when getDeclaredType is
   * called.
   */
  private static final TLcdDataModel dataModel = createDataModel();

  /**
   * Each constant is final and assigned exactly once in the static block, by looking up the type
   * name given to typeBuilder in createDataModel.
   */
  public static final TLcdDataType layerFeatureConstraintsType;
  public static final TLcdDataType exceptionsType;
  public static final TLcdDataType serviceType;
  public static final TLcdDataType coverageExtentType;
  public static final TLcdDataType outputSizeType;
  public static final TLcdDataType namedStyleType;
  public static final TLcdDataType featureTypeConstraintType;
  public static final TLcdDataType styledLayerDescriptorType;
  public static final TLcdDataType useSldLibraryType;
  public static final TLcdDataType outputType;
  public static final TLcdDataType intervalType;
  public static final TLcdDataType coverageConstraintType;
  public static final TLcdDataType layerCoverageConstraintsType;
  public static final TLcdDataType inlineFeatureType;
  public static final TLcdDataType userStyleType;
  public static final TLcdDataType remoteOwsType;
  public static final TLcdDataType elevationType;
  public static final TLcdDataType userLayerType;
  public static final TLcdDataType namedLayerType;
  public static final TLcdDataType extentType;
  public static final TLcdDataType getMapType;
  public static final TLcdDataType rangeAxisType;

  static {
    // These strings must match the typeBuilder names character for character, including the
    // leading underscores. A mismatch compiles fine and only shows up at run time.
    userLayerType = dataModel.getDeclaredType( "_UserLayer" );
    remoteOwsType = dataModel.getDeclaredType( "_RemoteOWS" );
    outputSizeType = dataModel.getDeclaredType( "OutputType_Size" );
    outputType = dataModel.getDeclaredType( "OutputType" );
    userStyleType = dataModel.getDeclaredType( "_UserStyle" );
    serviceType = dataModel.getDeclaredType( "_Service" );
    rangeAxisType = dataModel.getDeclaredType( "_RangeAxis" );
    namedStyleType = dataModel.getDeclaredType( "_NamedStyle" );
    layerFeatureConstraintsType = dataModel.getDeclaredType( "_LayerFeatureConstraints" );
    styledLayerDescriptorType = dataModel.getDeclaredType( "_StyledLayerDescriptor" );
    getMapType = dataModel.getDeclaredType( "GetMapType" );
    useSldLibraryType = dataModel.getDeclaredType( "_UseSLDLibrary" );
    namedLayerType = dataModel.getDeclaredType( "_NamedLayer" );
    intervalType = dataModel.getDeclaredType( "IntervalType" );
    coverageExtentType = dataModel.getDeclaredType( "_CoverageExtent" );
    inlineFeatureType = dataModel.getDeclaredType( "_InlineFeature" );
    layerCoverageConstraintsType = dataModel.getDeclaredType( "_LayerCoverageConstraints" );
    exceptionsType = dataModel.getDeclaredType( "ExceptionsType" );
    coverageConstraintType = dataModel.getDeclaredType( "_CoverageConstraint" );
    extentType = dataModel.getDeclaredType( "_Extent" );
    featureTypeConstraintType = dataModel.getDeclaredType( "_FeatureTypeConstraint" );
    elevationType = dataModel.getDeclaredType( "ElevationType" );

    if ( System.nanoTime() == Long.MIN_VALUE ) {
      // practically never true
      ModelInitializer.ensureInitialized();
    }
  }

  /**
   * Private so the class is used only through its static members.
   */
  private SldDataModel() {
  }

  /**
   * Returns the same instance on every call; it was built once during class initialization.
   */
  public static TLcdDataModel getDataModel() {
    return dataModel;
  }

  /**
   * Called only from the dataModel field initializer. It must finish every typeBuilder call before
   * createDataModel is invoked at the end, because types added afterwards would not be in the
   * model.
   */
  private static TLcdDataModel createDataModel() {
    //create the SLD data model builder and annotate it
    TLcdDataModelBuilder b = new TLcdDataModelBuilder( "http://www.opengis.net/sld" );
    b.annotate( new SchemaDataModelAnnotation() );

    b.addDependency( BaseDataModel.getDataModel() );

    // The factory defined in this package supplies the SLD schema binding provider; it is given
    // the prefix "sld" and the published schema location.
    b.annotateFromFactory( new SldSchemaAnnotationFactory( "sld", "http://schemas.opengis.net/sld/1.1.0/GetMap.xsd" ) );

    // Maps the SLD namespace to the bundled copy of GetMap.xsd, restricted to the types listed in
    // SldTypeHolder.allTypes.
    b.annotateFromFactory( new SchemaLocationAnnotationFactory( "http://www.opengis.net/sld", XmlResources.getResource( "net/opengis/sld/1.1.0/GetMap.xsd" ), XmlUtil.toCollection( SldTypeHolder.allTypes ) ) );


    //define the data types
    b.typeBuilder( "_LayerFeatureConstraints" )
        .instanceClass( ILcdDataObject.class )
        .addProperty( "FeatureTypeConstraint", "_FeatureTypeConstraint" )
        .collectionType( TLcdDataProperty.CollectionType.LIST )
        .nullable( false );

    // ExceptionsType is a String subtype whose builder is also handed to SchemaTypeUtil together
    // with the model builder. _Service just below is the same kind of subtype but is left as a
    // plain type.
    SchemaTypeUtil.createDataObjectTypeForPrimitiveType( b, b.typeBuilder( "ExceptionsType" ).superType( TLcdCoreDataTypes.STRING_TYPE ).instanceClass( String.class ) );

    b.typeBuilder( "_Service" )
        .superType( TLcdCoreDataTypes.STRING_TYPE )
        .instanceClass( String.class );

    // The builder is kept in a variable because its property can only be added after the choice
    // factory below has been filled.
    TLcdDataTypeBuilder coverageExtensionTypeBuilder = b.typeBuilder( "_CoverageExtent" )
        .instanceClass( ILcdDataObject.class );

    // The property name joins the choice names, RangeAxis + TimePeriod giving
    // "RangeAxis_TimePeriod". Its type is OBJECT_TYPE rather than DATA_OBJECT_TYPE because the
    // TimePeriod choice is a String, not a data object.
    ChoiceAnnotationFactory builder = new ChoiceAnnotationFactory();
    builder.addChoice( "RangeAxis", true, b.typeBuilder( "_RangeAxis" ) );
    builder.addChoice( "TimePeriod", false, TLcdCoreDataTypes.STRING_TYPE );
    coverageExtensionTypeBuilder.addProperty( "RangeAxis_TimePeriod", TLcdCoreDataTypes.OBJECT_TYPE )
        .nullable( false )
        .annotateFromFactory( builder );

    // Both dimensions are required LONG properties.
    TLcdDataTypeBuilder outputSizeBuilder = b.typeBuilder( "OutputType_Size" )
        .instanceClass( ILcdDataObject.class );
    outputSizeBuilder.addProperty( "Width", TLcdCoreDataTypes.LONG_TYPE )
        .nullable( false );
    outputSizeBuilder.addProperty( "Height", TLcdCoreDataTypes.LONG_TYPE )
        .nullable( false );

    TLcdDataTypeBuilder namedStyleBuilder = b.typeBuilder( "_NamedStyle" )
        .instanceClass( ILcdDataObject.class );
    namedStyleBuilder.addProperty( "Name", TLcdCoreDataTypes.STRING_TYPE )
        .nullable( false );
    namedStyleBuilder.addProperty( "Description", StyleDataTypes.DESCRIPTION_TYPE );

    // FeatureTypeName and Filter are optional; Extent is an optional list of the _Extent type
    // declared near the end.
    TLcdDataTypeBuilder featureTypeConstraintBuilder = b.typeBuilder( "_FeatureTypeConstraint" )
        .instanceClass( ILcdDataObject.class );
    featureTypeConstraintBuilder.addProperty( "FeatureTypeName", SchemaBuiltInTypes.NAME_TYPE );
    featureTypeConstraintBuilder.addProperty( "Filter", FilterDataTypes.FILTER_TYPE );
    featureTypeConstraintBuilder.addProperty( "Extent", "_Extent" )
        .collectionType( TLcdDataProperty.CollectionType.LIST );

    TLcdDataTypeBuilder sldBuilder = b.typeBuilder( "_StyledLayerDescriptor" )
        .instanceClass( ILcdDataObject.class );
    // version is required here and uses the style model's VERSION_TYPE, unlike the plain String
    // version on GetMapType.
    sldBuilder.addProperty( "version", StyleDataTypes.VERSION_TYPE )
        .nullable( false );
    sldBuilder.addProperty( "Name", TLcdCoreDataTypes.STRING_TYPE );
    sldBuilder.addProperty( "Description", StyleDataTypes.DESCRIPTION_TYPE );

    sldBuilder.addProperty( "UseSLDLibrary", "_UseSLDLibrary" )
        .collectionType( TLcdDataProperty.CollectionType.LIST );

    // Each choice property gets its own new factory, so choices registered for one property are
    // not carried into the next.
    builder = new ChoiceAnnotationFactory();
    builder.addChoice( "NamedLayer", true, b.typeBuilder( "_NamedLayer" ) );
    builder.addChoice( "UserLayer", true, b.typeBuilder( "_UserLayer" ) );

    // DATA_OBJECT_TYPE fits here because both choices are data-object types. Compare the String
    // and Double choices elsewhere, which use OBJECT_TYPE.
    sldBuilder.addProperty( "NamedLayer_UserLayer", TLcdCoreDataTypes.DATA_OBJECT_TYPE )
        .collectionType( TLcdDataProperty.CollectionType.LIST )
        .annotateFromFactory( builder );

    // Declared after _StyledLayerDescriptor names it, which works because properties refer to
    // types by name.
    b.typeBuilder( "_UseSLDLibrary" )
        .instanceClass( ILcdDataObject.class )
        .addProperty( "OnlineResource", StyleDataTypes.ONLINE_RESOURCE_TYPE )
        .nullable( false );

    // Size and Format are required; Transparent and BGcolor are optional.
    TLcdDataTypeBuilder outputBuilder = b.typeBuilder( "OutputType" )
        .instanceClass( ILcdDataObject.class );
    outputBuilder.addProperty( "Size", "OutputType_Size" )
        .nullable( false );
    outputBuilder.addProperty( "Format", TLcdCoreDataTypes.STRING_TYPE )
        .nullable( false );
    outputBuilder.addProperty( "Transparent", TLcdCoreDataTypes.BOOLEAN_TYPE );
    outputBuilder.addProperty( "BGcolor", TLcdCoreDataTypes.STRING_TYPE );

    // The same builder is reached again by name in the Elevation choice, so its Min and Max
    // definitions apply there too.
    TLcdDataTypeBuilder intervalTypeBuilder = b.typeBuilder( "IntervalType" )
        .instanceClass( ILcdDataObject.class );
    intervalTypeBuilder.addProperty( "Min", TLcdCoreDataTypes.DOUBLE_TYPE )
        .nullable( false );
    intervalTypeBuilder.addProperty( "Max", TLcdCoreDataTypes.DOUBLE_TYPE )
        .nullable( false );

    TLcdDataTypeBuilder coverageConstraintTypeBuilder = b.typeBuilder( "_CoverageConstraint" )
        .instanceClass( ILcdDataObject.class );
    coverageConstraintTypeBuilder.addProperty( "CoverageName", TLcdCoreDataTypes.STRING_TYPE )
        .nullable( false );
    // Optional reference to the _CoverageExtent type built at the top of this method.
    coverageConstraintTypeBuilder.addProperty( "CoverageExtent", "_CoverageExtent" );

    b.typeBuilder( "_LayerCoverageConstraints" )
        .instanceClass( ILcdDataObject.class )
        .addProperty( "CoverageConstraint", "_CoverageConstraint" )
        .collectionType( TLcdDataProperty.CollectionType.LIST )
        .nullable( false );

    // An OBJECT_TYPE list, so its entries are not restricted to data objects.
    b.typeBuilder( "_InlineFeature" )
        .instanceClass( ILcdDataObject.class )
        .addProperty( "any", TLcdCoreDataTypes.OBJECT_TYPE )
        .collectionType( TLcdDataProperty.CollectionType.LIST );

    TLcdDataTypeBuilder userStyleTypeBuilder = b.typeBuilder( "_UserStyle" )
        .instanceClass( ILcdDataObject.class );
    userStyleTypeBuilder.addProperty( "Name", TLcdCoreDataTypes.STRING_TYPE );
    userStyleTypeBuilder.addProperty( "Description", StyleDataTypes.DESCRIPTION_TYPE );
    userStyleTypeBuilder.addProperty( "IsDefault", TLcdCoreDataTypes.BOOLEAN_TYPE );

    // Three choices for one list property. All are data-object types, hence DATA_OBJECT_TYPE on
    // the property below.
    builder = new ChoiceAnnotationFactory();
    builder.addChoice( "FeatureTypeStyle", true, StyleDataTypes.FEATURE_TYPE_STYLE_TYPE );
    builder.addChoice( "CoverageStyle", true, StyleDataTypes.COVERAGE_STYLE_TYPE );
    builder.addChoice( "OnlineResource", true, StyleDataTypes.ONLINE_RESOURCE_TYPE );

    // A required list whose entries are constrained by the three choices above.
    userStyleTypeBuilder.addProperty( "FeatureTypeStyle_CoverageStyle_OnlineResource", TLcdCoreDataTypes.DATA_OBJECT_TYPE )
        .collectionType( TLcdDataProperty.CollectionType.LIST )
        .nullable( false )
        .annotateFromFactory( builder );

    TLcdDataTypeBuilder remoteOWSTypeBuilder = b.typeBuilder( "_RemoteOWS" )
        .instanceClass( ILcdDataObject.class );
    // Both properties are required; Service refers to the String subtype _Service.
    remoteOWSTypeBuilder.addProperty( "Service", "_Service" )
        .nullable( false );
    remoteOWSTypeBuilder.addProperty( "OnlineResource", StyleDataTypes.ONLINE_RESOURCE_TYPE )
        .nullable( false );

    TLcdDataTypeBuilder elevationBuilder = b.typeBuilder( "ElevationType" )
        .instanceClass( ILcdDataObject.class );
    // Example: the choices Value and Interval give the property "Value_Interval". Value is a
    // Double, so the property falls back to OBJECT_TYPE.
    builder = new ChoiceAnnotationFactory();
    builder.addChoice( "Value", true, TLcdCoreDataTypes.DOUBLE_TYPE );
    builder.addChoice( "Interval", false, b.typeBuilder( "IntervalType" ) );
    elevationBuilder.addProperty( "Value_Interval", TLcdCoreDataTypes.OBJECT_TYPE )
        .nullable( false )
        .annotateFromFactory( builder );

    // The layer has two separate choice properties, neither marked non-nullable, followed by a
    // required UserStyle list.
    TLcdDataTypeBuilder userLayerTypeBuilder = b.typeBuilder( "_UserLayer" )
        .instanceClass( ILcdDataObject.class );
    userLayerTypeBuilder.addProperty( "Name", TLcdCoreDataTypes.STRING_TYPE );
    userLayerTypeBuilder.addProperty( "Description", StyleDataTypes.DESCRIPTION_TYPE );

    builder = new ChoiceAnnotationFactory();
    builder.addChoice( "RemoteOWS", false, b.typeBuilder( "_RemoteOWS" ) );
    builder.addChoice( "InlineFeature", false, b.typeBuilder( "_InlineFeature" ) );

    userLayerTypeBuilder.addProperty( "RemoteOWS_InlineFeature", TLcdCoreDataTypes.DATA_OBJECT_TYPE )
        .annotateFromFactory( builder );

    builder = new ChoiceAnnotationFactory();
    builder.addChoice( "LayerFeatureConstraints", false, b.typeBuilder( "_LayerFeatureConstraints" ) );
    builder.addChoice( "LayerCoverageConstraints", false, b.typeBuilder( "_LayerCoverageConstraints" ) );

    userLayerTypeBuilder.addProperty( "LayerFeatureConstraints_LayerCoverageConstraints", TLcdCoreDataTypes.DATA_OBJECT_TYPE )
        .annotateFromFactory( builder );

    // A required list of the _UserStyle type defined above.
    userLayerTypeBuilder.addProperty( "UserStyle", "_UserStyle" )
        .collectionType( TLcdDataProperty.CollectionType.LIST )
        .nullable( false );

    TLcdDataTypeBuilder namedLayerTypeBuilder = b.typeBuilder( "_NamedLayer" )
        .instanceClass( ILcdDataObject.class );
    namedLayerTypeBuilder.addProperty( "Name", TLcdCoreDataTypes.STRING_TYPE )
        .nullable( false );
    namedLayerTypeBuilder.addProperty( "Description", StyleDataTypes.DESCRIPTION_TYPE );
    // A single optional constraints object, not a choice like the one on _UserLayer.
    namedLayerTypeBuilder.addProperty( "LayerFeatureConstraints", "_LayerFeatureConstraints" );

    builder = new ChoiceAnnotationFactory();
    builder.addChoice( "NamedStyle", true, b.typeBuilder( "_NamedStyle" ) );
    builder.addChoice( "UserStyle", true, b.typeBuilder( "_UserStyle" ) );

    // The list is not marked non-nullable, unlike the UserStyle list on _UserLayer.
    namedLayerTypeBuilder.addProperty( "NamedStyle_UserStyle", TLcdCoreDataTypes.DATA_OBJECT_TYPE )
        .collectionType( TLcdDataProperty.CollectionType.LIST )
        .annotateFromFactory( builder );

    TLcdDataTypeBuilder extentTypeBuilder = b.typeBuilder( "_Extent" )
        .instanceClass( ILcdDataObject.class );
    extentTypeBuilder.addProperty( "Name", TLcdCoreDataTypes.STRING_TYPE )
        .nullable( false );
    extentTypeBuilder.addProperty( "Value", TLcdCoreDataTypes.STRING_TYPE )
        .nullable( false );

    // Root request type: StyledLayerDescriptor, CRS, BoundingBox and Output are required;
    // Exceptions, Time and Elevation are optional.
    TLcdDataTypeBuilder getMapTypeBuilder = b.typeBuilder( "GetMapType" )
        .instanceClass( ILcdDataObject.class );
    getMapTypeBuilder.addProperty( "version", TLcdCoreDataTypes.STRING_TYPE );
    getMapTypeBuilder.addProperty( "StyledLayerDescriptor", "_StyledLayerDescriptor" )
        .nullable( false );
    getMapTypeBuilder.addProperty( "CRS", TLcdCoreDataTypes.STRING_TYPE )
        .nullable( false );
    getMapTypeBuilder.addProperty( "BoundingBox", GeometryDataTypes.BOUNDING_BOX_TYPE )
        .nullable( false );
    getMapTypeBuilder.addProperty( "Output", "OutputType" )
        .nullable( false );
    getMapTypeBuilder.addProperty( "Exceptions", "ExceptionsType" );
    getMapTypeBuilder.addProperty( "Time", SchemaBuiltInTypes.TIME_TYPE );
    getMapTypeBuilder.addProperty( "Elevation", "ElevationType" );

    // Defined last although the _CoverageExtent choice already named it via typeBuilder. Both
    // calls must use the same name so they refer to one type.
    TLcdDataTypeBuilder rangeAxisTypeBuilder = b.typeBuilder( "_RangeAxis" )
        .instanceClass( ILcdDataObject.class );
    rangeAxisTypeBuilder.addProperty( "Name", TLcdCoreDataTypes.STRING_TYPE )
        .nullable( false );
    rangeAxisTypeBuilder.addProperty( "Value", TLcdCoreDataTypes.STRING_TYPE )
        .nullable( false );

    // Display names come from this resource bundle path, resolved relative to the classpath.
    b.displayNameProvider( new TLcdResourceBundleDataModelDisplayNameProvider( "com/luciad/internal/ogc/sld/model11/TLinSLD11DataTypes" ) );

    // Builds the model from everything registered above; later changes to b would not reach the
    // returned model.
    return b.createDataModel();
  }
}
