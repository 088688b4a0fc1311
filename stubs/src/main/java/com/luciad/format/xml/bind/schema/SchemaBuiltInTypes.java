// Stand-in for the host toolkit's XML simple data types: QName and time values.
package com.luciad.format.xml.bind.schema;

import com.luciad.datamodel.TLcdDataType;
import com.luciad.format.xml.bind.model.base.BaseDataModel;

public class SchemaBuiltInTypes {

  public static final TLcdDataType NAME_TYPE = BaseDataModel.getDataModel().getDeclaredType("QName");
  public static final TLcdDataType TIME_TYPE = BaseDataModel.getDataModel().getDeclaredType("dateTime");
}
