// Stand-in for the host toolkit's filter data model accessor under its short name.
package com.luciad.internal.ogc.filter.c;

import com.luciad.datamodel.TLcdDataModel;
import com.luciad.ogc.filter.model.FilterDataTypes;

public final class E {

  private E() {
  }

  public static TLcdDataModel ecT() {
    return FilterDataTypes.getDataModel();
  }
}
