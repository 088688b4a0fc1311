/*
 * Builds the data model for SLD documents once, when the class is first initialized, and hands it
 * out from getDataModel. The model declares a single primitive type whose instances are
 * SldDocument objects. It carries a schema annotation from SldAnnotationFactory and a mapping
 * annotation built from three configurators, and it depends on a WMS capabilities model and an SLD
 * feature-type-style model.
 */
package com.luciad.internal.wms.sld.model;

import com.luciad.datamodel.TLcdDataModel;
import com.luciad.datamodel.TLcdDataModelBuilder;
import com.luciad.format.xml.bind.common.model.CommonDataModel;
import com.luciad.format.xml.bind.schema.datamodel.SchemaDataModelFactory;
import com.luciad.format.xml.bind.schema.datamodel.SchemaMappingAnnotation;
import com.luciad.format.xml.bind.schema.datamodel.SchemaTypeMapping;
import com.luciad.internal.format.xml.XmlSchemaResources;
import com.luciad.internal.format.xml.bind.schema.pool.SchemaPoolSettings;
import com.luciad.internal.ogc.sld.xml.TLinSLDFeatureTypeStyleXMLDataTypes;
import com.luciad.wms.sld.model.SldDocument;
import com.luciad.wms.sld.xml.Sld11SchemaConfigurer;
import com.luciad.wms.sld.xml.WmsSchemaConfigurator;

/**
 * Builder for a data model describing the structure of an SLD document.
 *
 * @see SldDocument
 */
public class SldDataModel {

  /**
   * Set only by the static block; package access lets SldTypeMapping look up the declared type
   * directly.
   */
  final static TLcdDataModel dataModel;

  static {
    TLcdDataModelBuilder builder = new TLcdDataModelBuilder("http://www.opengis.net/sld");
    builder.typeBuilder("_StyledLayerDescriptor").
        primitive(true).instanceClass(SldDocument.class);
    builder.annotateFromFactory(new SldAnnotationFactory());
    builder.annotate(new SchemaMappingAnnotation(new SldMappingConfigurator(), new WmsSchemaConfigurator(), new Sld11SchemaConfigurer()));

    SchemaDataModelFactory model = new SchemaDataModelFactory(new TLcdDataModel[]{CommonDataModel.getDataModel()});
    // Set on the factory before createDataModel below, so the setting already applies when the WMS
    // model is created from it.
    SchemaPoolSettings.getInstance().setAddToSchemaPool(model, true);
    builder.addDependency(model.createDataModel("http://www.opengis.net/wms", XmlSchemaResources.resolve("net/opengis/wms/1.3.0/capabilities_1_3_0.xsd")));
    builder.addDependency(TLinSLDFeatureTypeStyleXMLDataTypes.getDataModel());
    dataModel = builder.createDataModel();
  }

  /**
   * Returns the type mapping of the SLD data model.
   *
   * @return the type mapping.
   */
  static SchemaTypeMapping getSchemaTypeMapping() {
    // Each call returns a new SldTypeMapping; no instance is cached.
    return new SldTypeMapping();
  }

  /**
   * A data model for SLD.
   * @return a data model
   */
  public static TLcdDataModel getDataModel() {
    return dataModel;
  }

}
