package com.luciad.internal.wms.binding.support;

import com.luciad.datamodel.TLcdDataModel;
import com.luciad.datamodel.TLcdDataModelBuilder;

/**
 * The data model of the WMS extensions to SLD, used as a dependency of GetMap XML encoding.
 */
public final class WmsExtensionsDataModel {
  private static final TLcdDataModel DATA_MODEL = new TLcdDataModelBuilder("http://www.opengis.net/wms").createDataModel();

  private WmsExtensionsDataModel() {
  }

  public static TLcdDataModel getDataModel() {
    return DATA_MODEL;
  }
}
