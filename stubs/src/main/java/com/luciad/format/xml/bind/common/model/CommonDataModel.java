// Stand-in for the host toolkit's common XML data model (the same empty model as the internal common model).
package com.luciad.format.xml.bind.common.model;

import com.luciad.datamodel.TLcdDataModel;

public final class CommonDataModel {

  private CommonDataModel() {
  }

  public static TLcdDataModel getDataModel() {
    return com.luciad.internal.format.common.model.CommonDataModel.getDataModel();
  }
}
