package com.luciad.wms.sld.model;

import com.luciad.datamodel.TLcdDataObject;
import com.luciad.datamodel.TLcdDataProperty;
import com.luciad.datamodel.TLcdDataType;

/**
 * ({@code net.opengis.sld.super.})
 * Base class for objects consisting of a name-value pair.
 *
 * The data objects extending this class, ws instances of data type {@code _Extent}.
 * <p>
 * This class is a TLcdDataObject, with the following data properties:
 * <ul>
 *   <li> {@code Name} of java type {@link String}
 *   <li> {@code Value} of java type {@link String}
 * </ul>
 * </p>
 */
abstract class NamedValueObject extends TLcdDataObject {

  /**
   * Uses the _Extent type. Subclasses needing another type pass it to the other constructor.
   */
  public NamedValueObject() {
    this(SldDataModel.extentType);
  }

  public NamedValueObject(TLcdDataType aDataType) {
    super(aDataType);
  }

  // Named Value property accessors

  static final TLcdDataProperty nameProperty = SldDataModel.extentType.getDeclaredProperties().get(0);

  /**
   * Index 0 of _Extent's declared properties is Name, following the addProperty order in
   * SldDataModel.
   */
  public String getName() {
    return (String) getValue(nameProperty);
  }

  public void setName(String aValue) {
    setValue(nameProperty, aValue);
  }

  static final TLcdDataProperty valueProperty = SldDataModel.extentType.getDeclaredProperties().get(1);

  /**
   * Overloads the inherited getValue(TLcdDataProperty). This no-argument form reads the Value
   * property at index 1.
   */
  public String getValue() {
    return (String) getValue(valueProperty);
  }

  public void setValue(String aValue) {
    setValue(valueProperty, aValue);
  }
}
