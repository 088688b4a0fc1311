// Stand-in for the host toolkit's GML 3.1 data model (an empty model named after the GML namespace).
package com.luciad.format.gml31.model;

import com.luciad.datamodel.TLcdDataModel;
import com.luciad.datamodel.TLcdDataModelBuilder;

public final class Gml31DataModel {
  private static final TLcdDataModel DATA_MODEL = new TLcdDataModelBuilder("http://www.opengis.net/gml").createDataModel();

  private Gml31DataModel() {
  }

  public static TLcdDataModel getDataModel() {
    return DATA_MODEL;
  }
}
