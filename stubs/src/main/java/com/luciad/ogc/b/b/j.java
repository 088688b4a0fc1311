// Stand-in for the host toolkit's filter data types under a short name (TYT = the filter type).
package com.luciad.ogc.b.b;

import com.luciad.datamodel.TLcdDataType;
import com.luciad.ogc.filter.model.FilterDataTypes;

public class j {

  public static final TLcdDataType TYT = FilterDataTypes.FILTER_TYPE;
}
