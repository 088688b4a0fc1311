// Stand-in for the host toolkit's common data model (an empty model).
package com.luciad.internal.format.common.model;

import com.luciad.datamodel.TLcdDataModel;
import com.luciad.datamodel.TLcdDataModelBuilder;

public final class CommonDataModel {
  private static final TLcdDataModel DATA_MODEL = new TLcdDataModelBuilder("urn:standin:common").createDataModel();

  private CommonDataModel() {
  }

  public static TLcdDataModel getDataModel() {
    return DATA_MODEL;
  }
}
