package com.luciad.internal.wms.sld.schema;

import com.luciad.format.xml.bind.schema.datamodel.DataModelSchema;
import com.luciad.wms.sld.model.SldDataModel;

/**
 * Schema built from the SLD data model.
 */
public class SldSchema extends DataModelSchema {
  /**
   * Takes no arguments; all of the schema's content comes from the SLD data model.
   */
  public SldSchema() {
    super(SldDataModel.getDataModel());
  }
}
