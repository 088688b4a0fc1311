/*
 * Exposes the data model built by the same-named datamodel class as a DataModelSchema.
 */
package com.luciad.internal.ogc.sld.schema;

import com.luciad.format.xml.bind.schema.model.DataModelSchema;

public class SldDataModel
    extends DataModelSchema {

  public SldDataModel() {
    super(com.luciad.internal.ogc.sld.datamodel.SldDataModel.getDataModel());
  }
}
