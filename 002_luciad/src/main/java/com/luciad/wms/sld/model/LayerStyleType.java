package com.luciad.wms.sld.model;

import com.luciad.datamodel.TLcdDataObject;
import com.luciad.datamodel.TLcdDataProperty;
import com.luciad.datamodel.TLcdDataType;

/**
 * ({@code net.opengis.sld.super.})
 * The data objects extending this class, ws instances of data type {@code LayerStyleType}.
 * <p>
 * This class is a TLcdDataObject, with the following data properties:
 * <ul>
 *   <li> {@code Name} of java type {@link java.lang.String}
 * </ul>
 * </p>
 */
public abstract class LayerStyleType extends TLcdDataObject {

  /**
   * LayerStyleType is abstract in SldDataModel. This constructor is only meaningful through a
   * subclass.
   */
  public LayerStyleType() {
    super(SldDataModel.layerStyleType);
  }

  /**
   * Lets the subclasses _NamedStyle and _UserStyle pass their own concrete type.
   */
  LayerStyleType(TLcdDataType aDataType) {
    super(aDataType);
  }

  public LayerStyleType(String aName) {
    this();
    setName(aName);
  }

  /**
   * Name is declared only on LayerStyleType. Subtypes inherit it, so their own declared-property
   * indexes start at 0.
   */
  static final TLcdDataProperty nameProperty = SldDataModel.layerStyleType.getDeclaredProperties().get(0);

  public String getName() {
    return (String) getValue(nameProperty);
  }

  public void setName(String aValue) {
    setValue(nameProperty, aValue);
  }

}
