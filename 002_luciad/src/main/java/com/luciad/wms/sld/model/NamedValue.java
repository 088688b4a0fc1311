package com.luciad.wms.sld.model;

import com.luciad.datamodel.TLcdDataType;

/**
 * Class representing a named value.
 */
public class NamedValue extends NamedValueObject {
  /**
   * Creates a new, empty NamedValue. Both the
   * string name and the value string are unset.
   */
  public NamedValue() {
  }

  /**
   * Constructs a NamedValue with the specified name and value.
   *
   * @param aName  the name to give to the NamedValue
   * @param value  the value to give to the NamedValue
   */
  public NamedValue(String aName, String value) {
    setName(aName);
    setValue(value);
  }

  /**
   * Passes the data type straight to the superclass; TypePreloader calls this with a null type.
   */
  public NamedValue(TLcdDataType aType) {
    super(aType);
  }
}
