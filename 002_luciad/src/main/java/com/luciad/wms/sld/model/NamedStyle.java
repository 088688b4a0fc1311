package com.luciad.wms.sld.model;

import com.luciad.datamodel.TLcdDataType;

/**
 * ({@code net.opengis.sld.super.})
 * The data objects extending this class, ws instances of data type {@code _NamedStyle}.
 *
 * This class is a TLcdDataObject.<p></p>
 */
abstract class NamedStyle extends LayerStyleType {

  /**
   * _NamedStyle declares no properties of its own, only the inherited Name.
   */
  public NamedStyle() {
    this(SldDataModel.namedStyleType);
  }

  public NamedStyle(TLcdDataType aDataType) {
    super(aDataType);
  }

}
