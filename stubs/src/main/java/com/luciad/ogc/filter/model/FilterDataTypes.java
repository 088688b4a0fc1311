// Stand-in for the host toolkit's filter data model: the Filter value type.
package com.luciad.ogc.filter.model;

import com.luciad.datamodel.TLcdDataModel;
import com.luciad.datamodel.TLcdDataModelBuilder;
import com.luciad.datamodel.TLcdDataType;

public class FilterDataTypes {

  private static final TLcdDataModel DATA_MODEL = create();

  public static final TLcdDataType FILTER_TYPE = DATA_MODEL.getDeclaredType("FilterType");
  public static final TLcdDataType filterType = FILTER_TYPE;

  public static TLcdDataModel getDataModel() {
    return DATA_MODEL;
  }

  private static TLcdDataModel create() {
    TLcdDataModelBuilder b = new TLcdDataModelBuilder("http://www.opengis.net/ogc");
    b.typeBuilder("FilterType").primitive(true).instanceClass(Filter.class);
    return b.createDataModel();
  }
}
