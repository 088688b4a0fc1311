// Stand-in for the host toolkit's schema binding over a data model: gives the binding the model's types.
package com.luciad.format.xml.bind.schema.datamodel;

import com.luciad.datamodel.TLcdDataModel;
import com.luciad.format.xml.bind.schema.SchemaAnnotationHandler;
import com.luciad.format.xml.bind.schema.XmlSchemaBinding;
import com.luciad.format.xml.bind.schema.e;

public class DataModelSchema implements e, XmlSchemaBinding, SchemaAnnotationHandler {

  private final TLcdDataModel fDataModel;

  public DataModelSchema(TLcdDataModel aDataModel) {
    fDataModel = aDataModel;
  }

  public TLcdDataModel getDataModel() {
    return fDataModel;
  }
}
