/*
 * Builds the SLD data model once, during class initialization, and exposes its types as public
 * constants looked up by name. createDataModel annotates the model from the SLD schema, declares
 * each type with its instance class, properties and choice annotations, and returns the finished
 * model. The data object classes in this package read properties by position from these types, so
 * the order of addProperty calls per type is a contract with them.
 */
package com.luciad.wms.sld.model;

import com.luciad.datamodel.TLcdCoreDataTypes;
import com.luciad.datamodel.TLcdDataModel;
import com.luciad.datamodel.TLcdDataModelBuilder;
import com.luciad.datamodel.TLcdDataProperty;
import com.luciad.datamodel.TLcdDataType;
import com.luciad.datamodel.TLcdDataTypeBuilder;
import com.luciad.datamodel.TLcdResourceBundleDataModelDisplayNameProvider;
import com.luciad.format.xml.bind.core.model.XmlCoreDataTypes;
import com.luciad.format.xml.bind.schema.XmlSchemaDataTypes;
import com.luciad.format.xml.bind.schema.XmlSchemaValues;
import com.luciad.internal.format.xml.SchemaResources;
import com.luciad.internal.format.xml.bind.schema.annotation.ChoiceAnnotationFactory;
import com.luciad.internal.format.xml.bind.schema.annotation.XmlDataModelAnnotation;
import com.luciad.internal.format.xml.bind.schema.annotation.XsdSchemaAnnotationFactory;
import com.luciad.internal.format.xml.support.ElementSchemaSets;
import com.luciad.internal.wms.sld.binding.SldSchemaRegistry;
import com.luciad.ogc.filter.model.FilterDataTypes;
import com.luciad.ogc.sld.model.SldDataTypes;

public class SldDataModel {

  /**
   * Declared first because static initializers run in textual order. The type constants below call
   * getDeclaredType on it and would throw a NullPointerException if it were still null.
   */
  private static final TLcdDataModel dataModel = createDataModel();

  /**
   * Each constant uses the exact name passed to typeBuilder in createDataModel, so renaming a type
   * there needs the same change here.
   */
  public static final TLcdDataType extentType = dataModel.getDeclaredType( "_Extent" );
  public static final TLcdDataType inlineFeatureType = dataModel.getDeclaredType( "_InlineFeature" );
  public static final TLcdDataType userLayerType = dataModel.getDeclaredType( "_UserLayer" );
  public static final TLcdDataType layerFeatureConstraintsType = dataModel.getDeclaredType( "_LayerFeatureConstraints" );
  public static final TLcdDataType namedStyleType = dataModel.getDeclaredType( "_NamedStyle" );
  public static final TLcdDataType userStyleType = dataModel.getDeclaredType( "_UserStyle" );
  public static final TLcdDataType layerStyleType = dataModel.getDeclaredType( "LayerStyleType" );
  public static final TLcdDataType remoteOwsType = dataModel.getDeclaredType( "_RemoteOWS" );
  public static final TLcdDataType namedLayerType = dataModel.getDeclaredType( "NamedLayerType" );
  public static final TLcdDataType featureTypeConstraintType = dataModel.getDeclaredType( "_FeatureTypeConstraint" );
  public static final TLcdDataType styledLayerDescriptorType = dataModel.getDeclaredType( "_StyledLayerDescriptor" );
  public static final TLcdDataType layerType = dataModel.getDeclaredType( "LayerType" );

  static {
    // The condition never holds; the call only references the data object classes.
    if (System.nanoTime() == Long.MIN_VALUE) {
      SldClassLoader.loadClasses();
    }
  }

  private SldDataModel() {
  }

  /**
   * Returns the single model built during class initialization; every call yields the same
   * instance.
   */
  public static TLcdDataModel getDataModel() {
    return dataModel;
  }

  /**
   * Sections refer to types such as LayerType and _RemoteOWS by name or builder before those
   * types' own sections. The instanceClass calls use class literals, which do not run those
   * classes' static initializers, so building the model never reads the property constants that
   * depend on it.
   */
  private static TLcdDataModel createDataModel() {
    // The namespace string names the model and is passed again to the XSD annotation factory, so
    // both use the same namespace.
    TLcdDataModelBuilder dataModelBuilder = new TLcdDataModelBuilder( "http://www.opengis.net/sld/super" );
    dataModelBuilder.annotate( new XmlDataModelAnnotation() );
    dataModelBuilder.addDependency( XmlCoreDataTypes.getDataModel() );

    // Uses the same schema location as the XSD factory below, with sld as the prefix.
    dataModelBuilder.annotateFromFactory( new SldAnnotationFactory( "sld", "net/opengis/sld/super/StyledLayerDescriptor.xsd" ) );

    // Annotates from the resolved StyledLayerDescriptor.xsd, given the element schemas collected
    // in SldSchemaRegistry.schemas.
    dataModelBuilder.annotateFromFactory( (TLcdDataModelBuilder.DataModelAnnotationFactory) new XsdSchemaAnnotationFactory( "http://www.opengis.net/sld/super",
            SchemaResources.resolve( "net/opengis/sld/super/StyledLayerDescriptor.xsd" ),
            ElementSchemaSets.of( SldSchemaRegistry.schemas ) ) );

    // InlineFeatureType
    dataModelBuilder.typeBuilder( "_InlineFeature" )
            .instanceClass( InlineFeature.class )
            .addProperty( "any", TLcdCoreDataTypes.OBJECT_TYPE ).collectionType( TLcdDataProperty.CollectionType.LIST );

    // ExtentType
    TLcdDataTypeBuilder extentTypeBuilder = dataModelBuilder.typeBuilder( "_Extent" )
            .instanceClass( Extent.class );
    // Name then Value: AbstractExtent reads these as declared properties 0 and 1.
    extentTypeBuilder.addProperty( "Name", TLcdCoreDataTypes.STRING_TYPE ).nullable( false );
    extentTypeBuilder.addProperty( "Value", TLcdCoreDataTypes.STRING_TYPE ).nullable( false );

    // UserLayerType
    TLcdDataTypeBuilder userLayerTypeBuilder = dataModelBuilder.typeBuilder( "_UserLayer" )
            .superType( "LayerType" )
            .instanceClass( UserLayer.class );
    // A single DATA_OBJECT_TYPE property carries either a _RemoteOWS or an _InlineFeature object.
    // Both choices pass false, while the list-valued choice properties below pass true.
    ChoiceAnnotationFactory rowOrTileAnnotationFactory = new ChoiceAnnotationFactory();
    rowOrTileAnnotationFactory.addChoice( "RemoteOWS", false, dataModelBuilder.typeBuilder( "_RemoteOWS" ) );
    rowOrTileAnnotationFactory.addChoice( "InlineFeature", false, dataModelBuilder.typeBuilder( "_InlineFeature" ) );
    userLayerTypeBuilder.addProperty( "RemoteOWS_InlineFeature", TLcdCoreDataTypes.DATA_OBJECT_TYPE ).annotateFromFactory( rowOrTileAnnotationFactory );

    // LayerFeatureConstraintsType
    dataModelBuilder.typeBuilder( "_LayerFeatureConstraints" )
            .instanceClass( LayerFeatureConstraints.class )
            .addProperty( "FeatureTypeConstraint", "_FeatureTypeConstraint" ).collectionType( TLcdDataProperty.CollectionType.LIST ).nullable( false );

    // NamedStyleType
    dataModelBuilder.typeBuilder( "_NamedStyle" )
            .superType( "LayerStyleType" )
            .instanceClass( NamedStyle.class );

    // UserStyleType
    TLcdDataTypeBuilder userStyleTypeBuilder = dataModelBuilder.typeBuilder( "_UserStyle" )
            .superType( "LayerStyleType" )
            .instanceClass( UserStyle.class );
    // Description, Default and FeatureTypeStyle are added in the order AbstractUserStyle reads
    // them: indexes 0, 1 and 2.
    userStyleTypeBuilder.addProperty( "Description", SldDataTypes.DESCRIPTION_TYPE );
    // Default is non-nullable, with a default of false parsed through XmlSchemaValues; isDefault
    // falls back to the same value.
    userStyleTypeBuilder.addProperty( "Default", TLcdCoreDataTypes.BOOLEAN_TYPE ).nullable( false ).defaultValue( XmlSchemaValues.parseBoolean( "false" ) );

    ChoiceAnnotationFactory rowOrTileAnnotationFactory2 = new ChoiceAnnotationFactory();
    rowOrTileAnnotationFactory2.addChoice( "FeatureTypeStyle", true, SldDataTypes.FEATURE_TYPE_STYLE_TYPE );
    rowOrTileAnnotationFactory2.addChoice( "OnlineResource", true, SldDataTypes.ONLINE_RESOURCE_TYPE );
    userStyleTypeBuilder.addProperty( "FeatureTypeStyle", TLcdCoreDataTypes.DATA_OBJECT_TYPE ).collectionType( TLcdDataProperty.CollectionType.LIST ).nullable( false ).annotateFromFactory( rowOrTileAnnotationFactory2 );

    // RemoteOWSType
    TLcdDataTypeBuilder remoteOWSTypeBuilder = dataModelBuilder.typeBuilder( "_RemoteOWS" )
            .instanceClass( RemoteOws.class );
    // Service before OnlineResource, matching indexes 0 and 1 in AbstractRemoteOws.
    remoteOWSTypeBuilder.addProperty( "Service", TLcdCoreDataTypes.STRING_TYPE ).nullable( false );
    remoteOWSTypeBuilder.addProperty( "OnlineResource", SldDataTypes.ONLINE_RESOURCE_TYPE ).nullable( false );

    // FeatureTypeConstraintType
    TLcdDataTypeBuilder featureTypeConstraintTypeBuilder = dataModelBuilder.typeBuilder( "_FeatureTypeConstraint" )
            .instanceClass( FeatureTypeConstraint.class );
    // FeatureTypeName, Filter and Extent give indexes 0, 1 and 2 in AbstractFeatureTypeConstraint;
    // Extent is a list of _Extent objects.
    featureTypeConstraintTypeBuilder.addProperty( "FeatureTypeName", XmlSchemaDataTypes.QNAME_TYPE );
    featureTypeConstraintTypeBuilder.addProperty( "Filter", FilterDataTypes.FILTER_TYPE );
    featureTypeConstraintTypeBuilder.addProperty( "Extent", "_Extent" ).collectionType( TLcdDataProperty.CollectionType.LIST );

    // StyledLayerDescriptor
    TLcdDataTypeBuilder styledLayerDescriptorTypeBuilder = dataModelBuilder.typeBuilder( "_StyledLayerDescriptor" )
            .instanceClass( StyledLayerDescriptor.class );

    // version, Name, Description and Layer give indexes 0 to 3 in AbstractStyledLayerDescriptor.
    // Only version is marked non-nullable.
    styledLayerDescriptorTypeBuilder.addProperty( "version", TLcdCoreDataTypes.STRING_TYPE ).nullable( false );
    styledLayerDescriptorTypeBuilder.addProperty( "Name", TLcdCoreDataTypes.STRING_TYPE );
    styledLayerDescriptorTypeBuilder.addProperty( "Description", SldDataTypes.DESCRIPTION_TYPE );
    ChoiceAnnotationFactory rowOrTileAnnotationFactory1 = new ChoiceAnnotationFactory();
    rowOrTileAnnotationFactory1.addChoice( "NamedLayer", true, dataModelBuilder.typeBuilder( "NamedLayerType" ) );
    rowOrTileAnnotationFactory1.addChoice( "UserLayer", true, dataModelBuilder.typeBuilder( "_UserLayer" ) );
    styledLayerDescriptorTypeBuilder.addProperty( "Layer", "LayerType" ).collectionType( TLcdDataProperty.CollectionType.LIST ).annotateFromFactory( rowOrTileAnnotationFactory1 );

    // LayerStyleType
    dataModelBuilder.typeBuilder( "LayerStyleType" )
            .abstractType( true )
            .instanceClass( AbstractLayerStyle.class )
            .addProperty( "Name", TLcdCoreDataTypes.STRING_TYPE ).nullable( false );

    // LayerType
    TLcdDataTypeBuilder layerBuilderType = dataModelBuilder.typeBuilder( "LayerType" )
            .abstractType( true )
            .instanceClass( AbstractLayer.class );
    // Name, LayerFeatureConstraints and NamedStyle_UserStyle give indexes 0, 1 and 2 in
    // AbstractLayer. AbstractUserLayer instead reads RemoteOWS_InlineFeature at index 0 of
    // _UserLayer's own declared properties.
    layerBuilderType.addProperty( "Name", TLcdCoreDataTypes.STRING_TYPE ).nullable( false );
    layerBuilderType.addProperty( "LayerFeatureConstraints", "_LayerFeatureConstraints" );

    // Style list entries are _NamedStyle or _UserStyle objects, both declared with LayerStyleType
    // as supertype.
    ChoiceAnnotationFactory rowOrTileAnnotationFactory3 = new ChoiceAnnotationFactory();
    rowOrTileAnnotationFactory3.addChoice( "NamedStyle", true, dataModelBuilder.typeBuilder( "_NamedStyle" ) );
    rowOrTileAnnotationFactory3.addChoice( "UserStyle", true, dataModelBuilder.typeBuilder( "_UserStyle" ) );
    layerBuilderType.addProperty( "NamedStyle_UserStyle", "LayerStyleType" ).collectionType( TLcdDataProperty.CollectionType.LIST ).annotateFromFactory( rowOrTileAnnotationFactory3 );

    // NamedLayerType
    dataModelBuilder.typeBuilder( "NamedLayerType" )
            .superType( "LayerType" )
            .instanceClass( NamedLayer.class );

    dataModelBuilder.displayNameProvider( new TLcdResourceBundleDataModelDisplayNameProvider( "com/luciad/wms/sld/model/TLcdSLDDataTypes" ) );

    // Builds the model; the type constants read from it as soon as this returns.
    return dataModelBuilder.createDataModel();
  }

}
