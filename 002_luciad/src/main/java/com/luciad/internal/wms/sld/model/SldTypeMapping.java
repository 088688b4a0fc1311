package com.luciad.internal.wms.sld.model;

import com.luciad.datamodel.TLcdDataType;
import com.luciad.format.xml.bind.schema.SchemaTypeId;
import com.luciad.format.xml.bind.schema.datamodel.SchemaTypeMapping;

/**
 * Type mapping that maps the StyledLayerDescriptor schema type to the SLD data type.
 */
class SldTypeMapping implements SchemaTypeMapping {
  /**
   * Matches on the local name of the first path element only, in any namespace. A null path
   * returns null.
   */
  public TLcdDataType getDataType(SchemaTypeId schemaType) {
    if (schemaType.getElementPath() != null && schemaType.getElementPath()[0].getLocalPart().equals("StyledLayerDescriptor")) {
      //There's only one declared type, so we will assume it to be "_StyledLayerDescriptor".
      return SldDataModel.dataModel.getDeclaredType("_StyledLayerDescriptor");
    }
    return null;
  }
}
