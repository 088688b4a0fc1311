/*
 * Abstract named style that defaults to the NamedStyle data type and inherits only the name
 * accessors of the layer style base.
 */
package com.luciad.wms.sld.model;

import com.luciad.datamodel.TLcdDataType;

/**
 * @suppress
 */
abstract class ALcdSLDNamedStyle extends ALcdSLDLayerStyle {
  public ALcdSLDNamedStyle() {
    this(TLcdSLDDataTypes.NamedStyle);
  }

  public ALcdSLDNamedStyle(TLcdDataType aType) {
    super(aType);
  }
}
