// Stand-in for the host toolkit's schema annotation: namespace prefix, schema location and the binding provider.
package com.luciad.internal.format.xml.bind.schema.annotation;

import com.luciad.datamodel.ILcdAnnotation;
import com.luciad.datamodel.TLcdDataModel;
import com.luciad.datamodel.TLcdDataModelBuilder;
import com.luciad.format.xml.bind.schema.SchemaBindingProvider;

public abstract class SchemaAnnotationFactory implements TLcdDataModelBuilder.DataModelAnnotationFactory<SchemaAnnotationFactory>, ILcdAnnotation {

  private final String fPrefix;
  private final String fSchemaLocation;

  protected SchemaAnnotationFactory(String aPrefix, String aSchemaLocation) {
    fPrefix = aPrefix;
    fSchemaLocation = aSchemaLocation;
  }

  public abstract SchemaBindingProvider createBindingProvider();

  @Override
  public SchemaAnnotationFactory createAnnotation(TLcdDataModel aDataModel) {
    return this;
  }
}
