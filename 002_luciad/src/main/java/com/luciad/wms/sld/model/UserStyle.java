package com.luciad.wms.sld.model;

import com.luciad.datamodel.ILcdDataObject;
import com.luciad.datamodel.TLcdDataProperty;
import com.luciad.datamodel.TLcdDataType;
import com.luciad.ogc.sld.b.R;

import java.util.List;

/**
 * ({@code net.opengis.sld.super.})
 * The data objects extending this class, ws instances of data type {@code _UserStyle}.
 * <p>
 * This class is a TLcdDataObject, with the following data properties:
 * <ul>
 *   <li> {@code Description} of java type {@link R}
 *   <li> {@code Default} of java type {@link java.lang.Boolean}
 *   <li> {@code FeatureTypeStyle} of java type {@link ILcdDataObject ILcdDataObject[]}
 * </ul>
 * </p>
 */
abstract class UserStyle extends LayerStyleType {

  /**
   * Defaults to the _UserStyle type from SldDataModel.
   */
  public UserStyle() {
    this(SldDataModel.userStyleType);
  }

  public UserStyle(TLcdDataType aDataType) {
    super(aDataType);
  }

  // Description - property accessors

  static final TLcdDataProperty descriptionProperty = SldDataModel.userStyleType.getDeclaredProperties().get(0);

  /**
   * Index 0: Name is inherited from LayerStyleType, so Description is the first declared property.
   */
  public R getDescription() {
    return (R) getValue(descriptionProperty);
  }

  public void setDescription(R aValue) {
    setValue(descriptionProperty, aValue);
  }

  // Default - property accessors

  static final TLcdDataProperty defaultProperty = SldDataModel.userStyleType.getDeclaredProperties().get(1);

  /**
   * An unset value falls back to the same expression used as Default's declared default value in
   * SldDataModel, so both paths agree.
   */
  public boolean isDefault() {
    Boolean result = (Boolean) getValue(defaultProperty);
    if (result == null) {
      return com.luciad.format.xml.bind.schema.o.ac("false");
    }
    return result;
  }

  /**
   * The boolean is boxed before storing, so this setter never stores null.
   */
  public void setDefault(boolean aDefault) {
    setValue(defaultProperty, aDefault);
  }

  // FeatureTypeStyle - property accessors

  static final TLcdDataProperty featureTypeStylesProperty = SldDataModel.userStyleType.getDeclaredProperties().get(2);

  /**
   * The list elements are generic data objects. There is no setter, so changes go through this
   * list.
   */
  public List<ILcdDataObject> getFeatureTypeStyles() {
    return (List<ILcdDataObject>) getValue(featureTypeStylesProperty);
  }
}
