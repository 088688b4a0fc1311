// Stand-in for the host toolkit's schema location annotation: namespace, schema document and the schema types it
// declares, taken as given (nothing here reads them).
package com.luciad.internal.format.xml.bind.schema.annotation;

import com.luciad.datamodel.ILcdAnnotation;
import com.luciad.datamodel.TLcdDataModel;
import com.luciad.datamodel.TLcdDataModelBuilder;

import java.net.URL;
import java.util.Collection;

public class SchemaLocationAnnotationFactory implements TLcdDataModelBuilder.DataModelAnnotationFactory<SchemaLocationAnnotationFactory>, ILcdAnnotation {

  public SchemaLocationAnnotationFactory(String aNamespace, URL aSchemaLocation, Collection<?> aTypes) {
  }

  @Override
  public SchemaLocationAnnotationFactory createAnnotation(TLcdDataModel aDataModel) {
    return this;
  }
}
