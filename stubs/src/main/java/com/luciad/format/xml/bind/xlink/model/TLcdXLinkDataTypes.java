// Stand-in for the host toolkit's XLink data model (no types are needed here; models depend on it by name).
package com.luciad.format.xml.bind.xlink.model;

import com.luciad.datamodel.TLcdDataModel;
import com.luciad.datamodel.TLcdDataModelBuilder;

public final class TLcdXLinkDataTypes {

  private static final TLcdDataModel MODEL = new TLcdDataModelBuilder("http://www.w3.org/1999/xlink").createDataModel();

  private TLcdXLinkDataTypes() {
  }

  public static TLcdDataModel getDataModel() {
    return MODEL;
  }
}
