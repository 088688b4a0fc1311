// Stand-in for the host toolkit's schema location annotation: namespace, schema document and the schema types it declares.
package com.luciad.internal.format.xml.bind.schema.annotation;

import com.luciad.datamodel.ILcdAnnotation;
import com.luciad.datamodel.TLcdDataModel;
import com.luciad.datamodel.TLcdDataModelBuilder;

import java.net.URL;
import java.util.Collection;

public class SchemaLocationAnnotationFactory implements TLcdDataModelBuilder.DataModelAnnotationFactory<SchemaLocationAnnotationFactory>, ILcdAnnotation {

  private final String fNamespace;
  private final URL fSchemaLocation;

  public SchemaLocationAnnotationFactory(String aNamespace, URL aSchemaLocation, Collection<?> aTypes) {
    fNamespace = aNamespace;
    fSchemaLocation = aSchemaLocation;
  }

  @Override
  public SchemaLocationAnnotationFactory createAnnotation(TLcdDataModel aDataModel) {
    return this;
  }
}
