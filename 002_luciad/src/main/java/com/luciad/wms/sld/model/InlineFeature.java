package com.luciad.wms.sld.model;

import com.luciad.datamodel.TLcdDataObject;
import com.luciad.datamodel.TLcdDataProperty;
import com.luciad.datamodel.TLcdDataType;

import java.util.List;

/**
 * ({@code net.opengis.sld.super.})
 * The data objects extending this class, ws instances of data type {@code _InlineFeature}.
 * <p>
 * This class is a TLcdDataObject, with the following data properties:
 * <ul>
 *   <li> {@code any} of java type {@link Object Object[]}
 * </ul>
 * </p>
 */
abstract class InlineFeature extends TLcdDataObject {

  /**
   * Defaults to the _InlineFeature type from SldDataModel.
   */
  public InlineFeature() {
    this(SldDataModel.inlineFeatureType);
  }

  public InlineFeature(TLcdDataType aDataType) {
    super(aDataType);
  }

  // Any property accessors

  static final TLcdDataProperty featuresProperty = SldDataModel.inlineFeatureType.getDeclaredProperties().get(0);

  /**
   * The any property is declared with OBJECT_TYPE, so the list elements are untyped and callers
   * must check their class.
   */
  public List<Object> getContent() {
    return (List<Object>) getValue(featuresProperty);
  }
}
