// Stand-in for the host toolkit's schema annotation: a data model's binding provider (prefix and schema location are
// taken as given; nothing here reads them).
package com.luciad.internal.format.xml.bind.schema.annotation;

import com.luciad.datamodel.ILcdAnnotation;
import com.luciad.datamodel.TLcdDataModel;
import com.luciad.datamodel.TLcdDataModelBuilder;
import com.luciad.format.xml.bind.schema.SchemaBindingProvider;

public abstract class SchemaAnnotationFactory implements TLcdDataModelBuilder.DataModelAnnotationFactory<SchemaAnnotationFactory>, ILcdAnnotation {

  protected SchemaAnnotationFactory(String aPrefix, String aSchemaLocation) {
  }

  public abstract SchemaBindingProvider createBindingProvider();

  @Override
  public SchemaAnnotationFactory createAnnotation(TLcdDataModel aDataModel) {
    return this;
  }
}
