// Stand-in for the host toolkit's XML simple data types under a short name: luq is the QName type.
package com.luciad.format.xml.bind.schema;

import com.luciad.datamodel.TLcdDataType;

public class m {

  public static final TLcdDataType luq = SchemaBuiltInTypes.NAME_TYPE;
}
