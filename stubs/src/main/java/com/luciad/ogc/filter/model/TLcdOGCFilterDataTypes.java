// Stand-in for the host toolkit's OGC filter data model: the Filter value type.
package com.luciad.ogc.filter.model;

import com.luciad.datamodel.TLcdDataModel;
import com.luciad.datamodel.TLcdDataModelBuilder;
import com.luciad.datamodel.TLcdDataType;

public final class TLcdOGCFilterDataTypes {

  private static final TLcdDataModel MODEL = create();

  public static final TLcdDataType FilterType = MODEL.getDeclaredType("FilterType");

  private TLcdOGCFilterDataTypes() {
  }

  public static TLcdDataModel getDataModel() {
    return MODEL;
  }

  private static TLcdDataModel create() {
    TLcdDataModelBuilder b = new TLcdDataModelBuilder("http://www.opengis.net/ogc/super");
    b.typeBuilder("FilterType").primitive(true).instanceClass(TLcdOGCFilter.class);
    return b.createDataModel();
  }
}
