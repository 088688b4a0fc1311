// Stand-in for the host toolkit's schema type -> data type mapping.
package com.luciad.format.xml.bind.schema.dataobject;

import com.luciad.datamodel.TLcdDataType;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaTypeIdentifier;

public interface ILcdXMLSchemaTypeMapping {
  TLcdDataType getType(TLcdXMLSchemaTypeIdentifier aTypeId);
}
