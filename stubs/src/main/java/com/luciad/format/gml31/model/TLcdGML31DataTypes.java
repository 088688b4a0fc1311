// Stand-in for the host toolkit's GML 3.1 data model (geometry only appears inside filters, kept as read here).
package com.luciad.format.gml31.model;

import com.luciad.datamodel.TLcdDataModel;
import com.luciad.datamodel.TLcdDataModelBuilder;

public final class TLcdGML31DataTypes {

  private static final TLcdDataModel MODEL = new TLcdDataModelBuilder("http://www.opengis.net/gml").createDataModel();

  private TLcdGML31DataTypes() {
  }

  public static TLcdDataModel getDataModel() {
    return MODEL;
  }
}
