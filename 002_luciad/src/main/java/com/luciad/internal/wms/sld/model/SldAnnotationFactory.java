/*
 * Supplies the schema annotation attached to the SLD data model. Each build creates a new
 * SchemaAnnotation from a fresh type mapping, the SLD namespace and the SLD 1.0.0 schema resolved
 * through XmlSchemaResources, and createAnnotation delegates to buildAnnotation.
 */
package com.luciad.internal.wms.sld.model;

import com.luciad.datamodel.ILcdAnnotation;
import com.luciad.datamodel.TLcdDataModel;
import com.luciad.datamodel.TLcdDataModelBuilder;
import com.luciad.format.xml.bind.schema.datamodel.SchemaAnnotation;
import com.luciad.internal.format.xml.XmlSchemaResources;

/**
 * Factory for creating annotations for the SLD data model.
 * @see SldDataModel#getDataModel()
 */
class SldAnnotationFactory implements TLcdDataModelBuilder.DataModelAnnotationFactory<SchemaAnnotation> {
  public SchemaAnnotation buildAnnotation(TLcdDataModel dataModel) {
    return new SchemaAnnotation(SldDataModel.getSchemaTypeMapping(),"http://www.opengis.net/sld",XmlSchemaResources.resolve("net/opengis/sld/1.0.0/StyledLayerDescriptor.xsd"));
  }

  public SchemaAnnotation createAnnotation(TLcdDataModel dataModel) {
    return buildAnnotation(dataModel);
  }
}
