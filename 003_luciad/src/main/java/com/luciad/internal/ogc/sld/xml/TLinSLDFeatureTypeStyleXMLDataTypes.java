package com.luciad.internal.ogc.sld.xml;

import com.luciad.datamodel.TLcdDataModel;
import com.luciad.datamodel.TLcdDataModelBuilder;
import com.luciad.format.xml.bind.schema.dataobject.TLcdXMLSchemaMappingAnnotation;
import com.luciad.ogc.sld.model.TLcdSEDataTypes;
import com.luciad.ogc.sld.xml.TLcdSLDFeatureTypeStyleDecoderLibrary;
import com.luciad.ogc.sld.xml.TLcdSLDFeatureTypeStyleEncoderLibrary;

/**
 * The SLD feature type style data model bound to XML: configuring it on a decoder or encoder registers the feature
 * type style libraries.
 */
public final class TLinSLDFeatureTypeStyleXMLDataTypes {

  private static final TLcdDataModel DATAMODEL;

  static {
    TLcdDataModelBuilder builder = new TLcdDataModelBuilder( "http://www.opengis.net/sld/fts" );
    builder.addDependency( TLcdSEDataTypes.getDataModel() );
    builder.annotate( new TLcdXMLSchemaMappingAnnotation( null, new TLcdSLDFeatureTypeStyleDecoderLibrary(), new TLcdSLDFeatureTypeStyleEncoderLibrary() ) );
    DATAMODEL = builder.createDataModel();
  }

  private TLinSLDFeatureTypeStyleXMLDataTypes() {
  }

  public static TLcdDataModel getDataModel() {
    return DATAMODEL;
  }
}
