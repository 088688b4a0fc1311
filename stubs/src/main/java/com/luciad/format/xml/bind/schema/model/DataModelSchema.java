// Stand-in for the host toolkit's schema binding over a data model, under its second package name.
package com.luciad.format.xml.bind.schema.model;

import com.luciad.datamodel.TLcdDataModel;

public class DataModelSchema extends com.luciad.format.xml.bind.schema.datamodel.DataModelSchema {

  public DataModelSchema(TLcdDataModel aDataModel) {
    super(aDataModel);
  }
}
