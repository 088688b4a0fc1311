/*
 * Abstract data object for an SLD extent that holds a name string and a value string, both stored
 * as properties of the TLcdSLDDataTypes.Extent type.
 */
package com.luciad.wms.sld.model;

import com.luciad.datamodel.TLcdDataObject;
import com.luciad.datamodel.TLcdDataProperty;
import com.luciad.datamodel.TLcdDataType;

/**
 * @suppress
 */
abstract class ALcdSLDExtent extends TLcdDataObject {
  /**
   * Properties are taken by position, so index 0 is the name and index 1 is the value in that
   * type's declared order.
   */
  static final TLcdDataProperty NAME_PROPERTY = TLcdSLDDataTypes.Extent.getDeclaredProperties().get(0);
  static final TLcdDataProperty VALUE_PROPERTY = TLcdSLDDataTypes.Extent.getDeclaredProperties().get(1);

  public ALcdSLDExtent() {
    this(TLcdSLDDataTypes.Extent);
  }

  public ALcdSLDExtent(TLcdDataType aType) {
    super(aType);
  }

  public String getName() {
    return (String) getValue(NAME_PROPERTY);
  }

  public void setName(String aValue) {
    setValue(NAME_PROPERTY, aValue);
  }

  /**
   * Overloads the inherited getValue(property); the string cast fails if something other than a
   * String was stored.
   */
  public String getValue() {
    return (String) getValue(VALUE_PROPERTY);
  }

  public void setValue(String aValue) {
    setValue(VALUE_PROPERTY, aValue);
  }
}
