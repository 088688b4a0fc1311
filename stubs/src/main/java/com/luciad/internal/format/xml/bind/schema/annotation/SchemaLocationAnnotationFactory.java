// Stand-in for the host toolkit's schema location annotation: namespace, schema document and the schema types it declares.
package com.luciad.internal.format.xml.bind.schema.annotation;

import com.luciad.datamodel.ILcdAnnotation;
import com.luciad.datamodel.TLcdDataModel;
import com.luciad.datamodel.TLcdDataModelBuilder;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public class SchemaLocationAnnotationFactory implements TLcdDataModelBuilder.DataModelAnnotationFactory<SchemaLocationAnnotationFactory>, ILcdAnnotation {

  private final String fNamespace;
  private final URL fSchemaLocation;
  private final Collection<?> fTypes;

  public SchemaLocationAnnotationFactory(String aNamespace, URL aSchemaLocation, Collection<?> aTypes) {
    fNamespace = aNamespace;
    fSchemaLocation = aSchemaLocation;
    fTypes = aTypes == null ? Collections.emptyList() : Collections.unmodifiableCollection(new ArrayList<>(aTypes));
  }

  public Collection<?> getTypes() {
    return fTypes;
  }

  @Override
  public SchemaLocationAnnotationFactory createAnnotation(TLcdDataModel aDataModel) {
    return this;
  }
}
