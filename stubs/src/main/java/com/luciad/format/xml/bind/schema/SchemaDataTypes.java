// Stand-in for the host toolkit's XML simple data types under the name SchemaDataTypes.
package com.luciad.format.xml.bind.schema;

import com.luciad.datamodel.TLcdDataType;

public class SchemaDataTypes {

  public static final TLcdDataType featureTypeNameType = SchemaBuiltInTypes.NAME_TYPE;
  public static final TLcdDataType timeType = SchemaBuiltInTypes.TIME_TYPE;
}
