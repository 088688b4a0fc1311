// Stand-in for the host toolkit's GML 3.1 data model under its short name.
package com.luciad.format.gml31.model;

import com.luciad.datamodel.TLcdDataModel;

public final class bZ {

  private bZ() {
  }

  public static TLcdDataModel getDataModel() {
    return Gml31DataModel.getDataModel();
  }
}
