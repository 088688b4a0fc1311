// Stand-in for the host toolkit's filter data model factory.
package com.luciad.internal.ogc.filter.model;

import com.luciad.datamodel.TLcdDataModel;
import com.luciad.ogc.filter.model.FilterDataTypes;

public final class FilterDataModel {

  private FilterDataModel() {
  }

  public static TLcdDataModel createDataModel() {
    return FilterDataTypes.getDataModel();
  }
}
