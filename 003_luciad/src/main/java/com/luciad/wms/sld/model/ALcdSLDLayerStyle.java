/*
 * Abstract base for a layer style that carries only a name, stored in property 0 of
 * TLcdSLDDataTypes.LayerStyleType.
 */
package com.luciad.wms.sld.model;

import com.luciad.datamodel.TLcdDataObject;
import com.luciad.datamodel.TLcdDataProperty;
import com.luciad.datamodel.TLcdDataType;

/**
 * @suppress
 */
public abstract class ALcdSLDLayerStyle extends TLcdDataObject {

  static final TLcdDataProperty NAME_PROPERTY = TLcdSLDDataTypes.LayerStyleType.getDeclaredProperties().get(0);

  public ALcdSLDLayerStyle() {
    super(TLcdSLDDataTypes.LayerStyleType);
  }

  /**
   * Package-private, so subtypes in this package can supply their own data type.
   */
  ALcdSLDLayerStyle(TLcdDataType aDataType) {
    super(aDataType);
  }

  /**
   * Goes through the no-argument constructor, so the type is always LayerStyleType.
   */
  public ALcdSLDLayerStyle(String aName) {
    this();
    setName(aName);
  }

  public String getName() {
    return (String) getValue(NAME_PROPERTY);
  }

  public void setName(String aName) {
    setValue(NAME_PROPERTY, aName);
  }


}
