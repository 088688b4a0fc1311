/*
 * Builds the SLD data model once, while the class is being initialized, and publishes its types as
 * static fields that the model classes in this package depend on. createDataModel adds the XLink
 * model as a dependency, attaches schema mapping annotations and then declares each type with its
 * Java instance class and its properties. The type fields fetch their types from that model by
 * name. The abstract model classes read properties by position from getDeclaredProperties(), so
 * the order of addProperty calls here fixes those indices.
 */
package com.luciad.wms.sld.model;

import com.luciad.datamodel.TLcdCoreDataTypes;
import com.luciad.datamodel.TLcdDataModel;
import com.luciad.datamodel.TLcdDataModelBuilder;
import com.luciad.datamodel.TLcdDataProperty;
import com.luciad.datamodel.TLcdDataType;
import com.luciad.datamodel.TLcdDataTypeBuilder;
import com.luciad.datamodel.TLcdResourceBundleDataModelDisplayNameProvider;
import com.luciad.format.xml.bind.schema.ILcdXMLSchemaBasedMappingLibrary;
import com.luciad.format.xml.bind.schema.TLcdXMLBuiltInDataTypes;
import com.luciad.format.xml.bind.xlink.model.TLcdXLinkDataTypes;
import com.luciad.internal.format.xml.TLinCachingEntityResolver;
import com.luciad.internal.format.xml.bind.schema.dataobject.ALinXMLSchemaMappingAnnotationFactory;
import com.luciad.internal.format.xml.bind.schema.dataobject.TLinXMLAddToSchemaPoolAnnotation;
import com.luciad.internal.format.xml.bind.schema.dataobject.TLinXMLSchemaChoiceAnnotationFactory;
import com.luciad.internal.format.xml.bind.schema.dataobject.TLinXMLSchemaTypeMappingAnnotationFactory;
import com.luciad.internal.format.xml.schema.TLinXMLUtil;
import com.luciad.internal.wms.sld.superxml.SldDataObjectLibrary;
import com.luciad.internal.wms.sld.superxml.SldSchemaTypes;
import com.luciad.ogc.filter.model.TLcdOGCFilterDataTypes;
import com.luciad.ogc.sld.model.TLcdSEDataTypes;

/**
 * This class contains {@link TLcdDataModel} and all its consisting
 * {@link TLcdDataType} used to create the model.
 * In particular it contains datatypes for the layer descriptor elements of the
 * SLD specification.
 * <p>
 * The model combines the XML schema datatypes, the XLink datatypes, the Filter
 * datatypes and the SLD specific datatypes into a single model.
 */
public class TLcdSLDDataTypes {

  private static class ClassPreloader {

    /**
     * Creates one instance of each listed class with a null data type; this only happens through
     * the guarded call in the static block.
     */
    static void preloadClasses() {
      new TLcdSLDLayerFeatureConstraints( (TLcdDataType) null );
      new TLcdSLDUserStyle( (TLcdDataType) null );
      new TLcdSLDNamedStyle( (TLcdDataType) null );
      new TLcdSLDInlineFeature( (TLcdDataType) null );
      new TLcdSLDExtent( (TLcdDataType) null );
      new TLcdSLDRemoteOWS( (TLcdDataType) null );
      new TLcdSLDUserLayer( (TLcdDataType) null );
      new TLcdSLDFeatureTypeConstraint( (TLcdDataType) null );
      new TLcdSLDStyledLayerDescriptor( (TLcdDataType) null );
    }
  }

  /**
   * Used to construct and register all datatypes used within the sld model.
   */
  private static final TLcdDataModel DATAMODEL = createDataModel();

  // All types used by StyledLayerDescriptor element.

  public static final TLcdDataType LayerFeatureConstraints = DATAMODEL.getDeclaredType( "_LayerFeatureConstraints" );
  /**
   * Each type field is set after DATAMODEL because static fields are initialized in source order.
   * A type field placed above DATAMODEL would call getDeclaredType on null.
   */
  public static final TLcdDataType UserStyle = DATAMODEL.getDeclaredType( "_UserStyle" );

  public static final TLcdDataType LayerStyleType = DATAMODEL.getDeclaredType( "LayerStyleType" );
  public static final TLcdDataType NamedStyle = DATAMODEL.getDeclaredType( "_NamedStyle" );
  public static final TLcdDataType InlineFeature = DATAMODEL.getDeclaredType( "_InlineFeature" );
  public static final TLcdDataType Extent = DATAMODEL.getDeclaredType( "_Extent" );
  public static final TLcdDataType LayerType = DATAMODEL.getDeclaredType( "LayerType" );
  public static final TLcdDataType RemoteOWS = DATAMODEL.getDeclaredType( "_RemoteOWS" );
  public static final TLcdDataType UserLayer = DATAMODEL.getDeclaredType( "_UserLayer" );
  public static final TLcdDataType NamedLayerType = DATAMODEL.getDeclaredType( "NamedLayerType" );
  public static final TLcdDataType FeatureTypeConstraint = DATAMODEL.getDeclaredType( "_FeatureTypeConstraint" );

  // Main types used by Styled Layer Descriptor element itself
  public static final TLcdDataType StyledLayerDescriptor = DATAMODEL.getDeclaredType( "_StyledLayerDescriptor" );

  static {
    // The body runs only when System.nanoTime() returns exactly Long.MIN_VALUE, so a normal run
    // creates no instances here.
    if ( System.nanoTime() == Long.MIN_VALUE ) {
      ClassPreloader.preloadClasses();
    }
  }

  /**
   * All members are static, so the class is never instantiated.
   */
  private TLcdSLDDataTypes() {
  }

  /**
   * Returns the data model in which all SLD data types are
   * registered right after creation. The data model is created only once and
   * all SLD data types refer to the same data model.
   *
   * @return the preconfigured data model
   */
  public static TLcdDataModel getDataModel() {
    // Every call returns the single model built during class initialization.
    return DATAMODEL;
  }

  private static TLcdDataModel createDataModel() {
    TLcdDataModelBuilder builder = new TLcdDataModelBuilder( "http://www.opengis.net/sld/super" );

    // Annotates the whole model so it is added to the schema pool.
    builder.annotate( new TLinXMLAddToSchemaPoolAnnotation() );

    // The model depends on the XLink types.
    builder.addDependency( TLcdXLinkDataTypes.getDataModel() );

    // Ties the "sld" prefix and the bundled StyledLayerDescriptor schema to SldDataObjectLibrary,
    // which the anonymous factory returns as the mapping library.
    builder.annotateFromFactory( new ALinXMLSchemaMappingAnnotationFactory( "sld", "net/opengis/sld/super/StyledLayerDescriptor.xsd" ) {
      @Override
      public ILcdXMLSchemaBasedMappingLibrary createMappingLibrary() {
        return new SldDataObjectLibrary();
      }
    } );

    // Maps the schema types listed in SldSchemaTypes to the same schema, which is loaded as a URL
    // through the caching entity resolver.
    builder.annotateFromFactory( new TLinXMLSchemaTypeMappingAnnotationFactory(
        "http://www.opengis.net/sld/super", TLinCachingEntityResolver.getResourceAsURL(
        "net/opengis/sld/super/StyledLayerDescriptor.xsd" ), TLinXMLUtil.getSchemaTypeIds( SldSchemaTypes.SchemaTypes ) ) );

    // One builder variable serves every type block below; each assignment starts the next type.
    TLcdDataTypeBuilder typeBuilder;

    // _LayerFeatureConstraints
    typeBuilder = builder.typeBuilder( "_LayerFeatureConstraints" ).instanceClass( TLcdSLDLayerFeatureConstraints.class );
    // The type is named as a string and its block only appears further down, so types may be
    // referenced before they are declared.
    typeBuilder.addProperty( "FeatureTypeConstraint", "_FeatureTypeConstraint" ).
        collectionType( TLcdDataProperty.CollectionType.LIST ).
        nullable( false );

    // _UserStyle
    typeBuilder = builder.typeBuilder( "_UserStyle" ).
        superType( "LayerStyleType" ).instanceClass( TLcdSLDUserStyle.class );
    // Description, Default and FeatureTypeStyle take indices 0, 1 and 2, which ALcdSLDUserStyle
    // uses as its property constants.
    typeBuilder.addProperty( "Description", TLcdSEDataTypes.DescriptionType );
    // ALcdSLDUserStyle.isDefault still returns false when this value is unset.
    typeBuilder.addProperty( "Default", TLcdCoreDataTypes.BOOLEAN_TYPE ).nullable( false );
    TLinXMLSchemaChoiceAnnotationFactory annotationFactory = new TLinXMLSchemaChoiceAnnotationFactory();
    annotationFactory.addChoice( "FeatureTypeStyle", true, TLcdSEDataTypes.FeatureTypeStyleType );
    annotationFactory.addChoice( "OnlineResource", true, TLcdSEDataTypes.OnlineResourceType );
    // The list has the generic data object type, and the choice annotation restricts each entry to
    // a FeatureTypeStyle or an OnlineResource element.
    typeBuilder.addProperty( "FeatureTypeStyle", TLcdCoreDataTypes.DATA_OBJECT_TYPE ).
        collectionType( TLcdDataProperty.CollectionType.LIST ).nullable( false ).
        annotateFromFactory( annotationFactory );

    // LayerStyleType
    typeBuilder = builder.typeBuilder( "LayerStyleType" ).abstractType( true ).instanceClass( ALcdSLDLayerStyle.class );
    // Name is declared on the abstract style type, so both _NamedStyle and _UserStyle inherit it.
    typeBuilder.addProperty( "Name", TLcdCoreDataTypes.STRING_TYPE ).nullable( false );

    // _NamedStyle
    typeBuilder = builder.typeBuilder( "_NamedStyle" ).
        superType( "LayerStyleType" ).instanceClass( TLcdSLDNamedStyle.class );

    // _InlineFeature
    typeBuilder = builder.typeBuilder( "_InlineFeature" ).instanceClass( TLcdSLDInlineFeature.class );
    // Holds arbitrary objects as a list. Unlike the other list properties, it is not marked
    // non-nullable.
    typeBuilder.addProperty( "any", TLcdCoreDataTypes.OBJECT_TYPE ).collectionType( TLcdDataProperty.CollectionType.LIST );

    // _Extent
    typeBuilder = builder.typeBuilder( "_Extent" ).instanceClass( TLcdSLDExtent.class );
    typeBuilder.addProperty( "Name", TLcdCoreDataTypes.STRING_TYPE ).nullable( false );
    // Name and Value are the two strings that the TLcdSLDExtent(String, String) constructor sets.
    typeBuilder.addProperty( "Value", TLcdCoreDataTypes.STRING_TYPE ).nullable( false );

    // LayerType
    typeBuilder = builder.typeBuilder( "LayerType" ).abstractType( true ).
        instanceClass( ALcdSLDLayer.class );
    typeBuilder.addProperty( "Name", TLcdCoreDataTypes.STRING_TYPE ).nullable( false );
    // The layer takes at most one constraints object rather than a list.
    typeBuilder.addProperty( "LayerFeatureConstraints", "_LayerFeatureConstraints" );
    annotationFactory = new TLinXMLSchemaChoiceAnnotationFactory();
    annotationFactory.addChoice( "NamedStyle", true, builder.typeBuilder( "_NamedStyle" ) );
    annotationFactory.addChoice( "UserStyle", true, builder.typeBuilder( "_UserStyle" ) );
    // The styles list uses the abstract LayerStyleType, and the choice annotation limits each
    // entry to a named style or a user style.
    typeBuilder.addProperty( "NamedStyle_UserStyle", "LayerStyleType" ).collectionType( TLcdDataProperty.CollectionType.LIST ).annotateFromFactory( annotationFactory );

    // _RemoteOWS
    typeBuilder = builder.typeBuilder( "_RemoteOWS" ).instanceClass( TLcdSLDRemoteOWS.class );
    typeBuilder.addProperty( "Service", TLcdCoreDataTypes.STRING_TYPE ).nullable( false );
    typeBuilder.addProperty( "OnlineResource", TLcdSEDataTypes.OnlineResourceType ).nullable( false );

    // _UserLayer
    typeBuilder = builder.typeBuilder( "_UserLayer" ).superType( "LayerType" ).
        instanceClass( TLcdSLDUserLayer.class );
    annotationFactory = new TLinXMLSchemaChoiceAnnotationFactory();
    annotationFactory.addChoice( "RemoteOWS", false, builder.typeBuilder( "_RemoteOWS" ) );
    annotationFactory.addChoice( "InlineFeature", false, builder.typeBuilder( "_InlineFeature" ) );
    // This is index 0 of _UserLayer, read by ALcdSLDUserLayer. It holds either a RemoteOWS or an
    // InlineFeature object.
    typeBuilder.addProperty( "RemoteOWS_InlineFeature", TLcdCoreDataTypes.DATA_OBJECT_TYPE ).annotateFromFactory( annotationFactory );

    // NamedLayerType
    typeBuilder = builder.typeBuilder( "NamedLayerType" ).superType( "LayerType" ).
        instanceClass( TLcdSLDNamedLayer.class );

    // _FeatureTypeConstraint
    typeBuilder = builder.typeBuilder( "_FeatureTypeConstraint" ).instanceClass( TLcdSLDFeatureTypeConstraint.class );
    // Stored as a QName. TLcdSLDFeatureTypeConstraint.setFeatureTypeName("roads") stores new
    // QName("roads"), and getFeatureTypeName returns only the local part, "roads".
    typeBuilder.addProperty( "FeatureTypeName", TLcdXMLBuiltInDataTypes.QName );
    typeBuilder.addProperty( "Filter", TLcdOGCFilterDataTypes.FilterType );
    // A constraint may carry several extents. The array constructor adds them in order and skips a
    // null array.
    typeBuilder.addProperty( "Extent", "_Extent" ).collectionType( TLcdDataProperty.CollectionType.LIST );

    // _StyledLayerDescriptor
    typeBuilder = builder.typeBuilder( "_StyledLayerDescriptor" ).instanceClass( TLcdSLDStyledLayerDescriptor.class );
    // version, Name, Description and Layer become indices 0 to 3 for ALcdSLDStyledLayerDescriptor.
    // Inserting a property before Layer would shift getLayer to the wrong property.
    typeBuilder.addProperty( "version", TLcdCoreDataTypes.STRING_TYPE ).nullable( false );
    typeBuilder.addProperty( "Name", TLcdCoreDataTypes.STRING_TYPE );
    typeBuilder.addProperty( "Description", TLcdSEDataTypes.DescriptionType );
    annotationFactory = new TLinXMLSchemaChoiceAnnotationFactory();
    annotationFactory.addChoice( "NamedLayer", true, builder.typeBuilder( "NamedLayerType" ) );
    annotationFactory.addChoice( "UserLayer", true, builder.typeBuilder( "_UserLayer" ) );
    // Each layer entry is either a named layer or a user layer, and
    // ALcdSLDStyledLayerDescriptor.getLayer exposes the list typed as ALcdSLDLayer.
    typeBuilder.addProperty( "Layer", "LayerType" ).collectionType( TLcdDataProperty.CollectionType.LIST ).
        annotateFromFactory( annotationFactory );

    // Display names for the types and properties come from the resource bundle at this path.
    builder.displayNameProvider( new TLcdResourceBundleDataModelDisplayNameProvider( "com/luciad/wms/sld/model/TLcdSLDDataTypes" ) );

    // All by-name references are resolved only at this point, which is why the forward references
    // above are allowed.
    return builder.createDataModel();
  }
}
