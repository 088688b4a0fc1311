/*
 * Builds, once at class load, the data model for the SLD namespace. The model declares a primitive
 * _StyledLayerDescriptor type backed by TLcdSLDStyledLayerDescriptor. It is annotated with the SLD
 * schema location, a type mapping, and the mapping, decoder and encoder libraries. It depends on a
 * WMS model built from the SLD capabilities schema and on the feature type style model.
 * getSchemaTypeMapping connects schema lookups back to the declared type.
 */
package com.luciad.internal.wms.sld.xml;

import com.luciad.datamodel.TLcdDataModel;
import com.luciad.datamodel.TLcdDataModelBuilder;
import com.luciad.datamodel.TLcdDataType;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaTypeIdentifier;
import com.luciad.format.xml.bind.schema.dataobject.ILcdXMLSchemaTypeMapping;
import com.luciad.format.xml.bind.schema.dataobject.TLcdXMLDataModelBuilder;
import com.luciad.format.xml.bind.schema.dataobject.TLcdXMLSchemaMappingAnnotation;
import com.luciad.format.xml.bind.schema.dataobject.TLcdXMLSchemaTypeMappingAnnotation;
import com.luciad.format.xml.bind.xlink.model.TLcdXLinkDataTypes;
import com.luciad.internal.format.xml.TLinCachingEntityResolver;
import com.luciad.internal.format.xml.bind.schema.dataobject.TLinXMLDataModelBuilderAccessor;
import com.luciad.internal.ogc.sld.xml.TLinSLDFeatureTypeStyleXMLDataTypes;
import com.luciad.wms.sld.model.TLcdSLDStyledLayerDescriptor;
import com.luciad.wms.sld.xml.TLcdSLDStyledLayerDescriptorDecoderLibrary;
import com.luciad.wms.sld.xml.TLcdSLDStyledLayerDescriptorEncoderLibrary;

public class TLinSLDStyledLayerDescriptorXMLDataTypes {

  /**
   * Assigned only at the end of the static block, after all dependencies have been added.
   */
  private static final TLcdDataModel DATAMODEL;

  static {
    String namespace = "http://www.opengis.net/sld";

    TLcdDataModelBuilder builder = new TLcdDataModelBuilder( namespace );
    // Primitive with an explicit instance class, so instances are TLcdSLDStyledLayerDescriptor
    // objects and not generic data objects.
    builder.typeBuilder( "_StyledLayerDescriptor" ).primitive( true ).instanceClass( TLcdSLDStyledLayerDescriptor.class );
    // Created through a factory that receives the data model rather than built inline, so the type
    // mapping can refer to the model's own types.
    builder.annotateFromFactory( new TLcdDataModelBuilder.DataModelAnnotationFactory<TLcdXMLSchemaTypeMappingAnnotation>() {
      @Override
      public TLcdXMLSchemaTypeMappingAnnotation createAnnotation( TLcdDataModel aDataModel ) {
        return new TLcdXMLSchemaTypeMappingAnnotation( getSchemaTypeMapping(), namespace, TLinCachingEntityResolver.getResourceAsURL( "net/opengis/sld/1.0.0/StyledLayerDescriptor.xsd" ) );
      }
    } );
    builder.annotate( new TLcdXMLSchemaMappingAnnotation( new SldSchemaMappingLibrary(),
                                                          new TLcdSLDStyledLayerDescriptorDecoderLibrary(),
                                                          new TLcdSLDStyledLayerDescriptorEncoderLibrary() ) );

    // The WMS model is built on top of the XLink data model.
    TLcdXMLDataModelBuilder xmlDataModelBuilder = new TLcdXMLDataModelBuilder( TLcdXLinkDataTypes.getDataModel() );
    // Asks the builder to also add the parsed schema to the schema pool.
    TLinXMLDataModelBuilderAccessor.getAccessor().setAddToSchemaPool( xmlDataModelBuilder, true );
    TLcdDataModel wmsDataModel = xmlDataModelBuilder.createDataModel( "http://www.opengis.net/wms", TLinCachingEntityResolver.getResourceAsURL( "net/opengis/wms/1.3.0/sld_capabilities_1_3_0.xsd" ) );

    // Both dependencies must be added before createDataModel below.
    builder.addDependency( wmsDataModel );
    builder.addDependency( TLinSLDFeatureTypeStyleXMLDataTypes.getDataModel() );
    DATAMODEL = builder.createDataModel();
  }

  /**
   * A new mapping object is returned on each call.
   */
  static ILcdXMLSchemaTypeMapping getSchemaTypeMapping() {
    return new ILcdXMLSchemaTypeMapping() {
      @Override
      public TLcdDataType getType( TLcdXMLSchemaTypeIdentifier aTypeId ) {
        // Matching uses only the first element name's local part. For an identifier with element
        // names {StyledLayerDescriptor}, the declared _StyledLayerDescriptor type is returned.
        // DATAMODEL is read when getType is called, not when the mapping is created.
        if ( aTypeId.getElementNames() != null ) {
          if ( aTypeId.getElementNames()[0].getLocalPart().equals( "StyledLayerDescriptor" ) ) {
            return DATAMODEL.getDeclaredType( "_StyledLayerDescriptor" );
          }
        }

        // Identifiers without element names, and any other element, get no type from this mapping.
        return null;
      }
    };
  }

  public static TLcdDataModel getDataModel() {
    return DATAMODEL;
  }
}
