// Stand-in for the host toolkit's schema type to data type mapping of a schema annotation.
package com.luciad.format.xml.bind.schema.datamodel;

import com.luciad.datamodel.TLcdDataType;
import com.luciad.format.xml.bind.schema.SchemaTypeId;

public interface SchemaTypeMapping {
  TLcdDataType getDataType(SchemaTypeId aSchemaType);
}
