/*
 * Abstract data object for an inline feature that keeps arbitrary content in a single list
 * property of TLcdSLDDataTypes.InlineFeature.
 */
package com.luciad.wms.sld.model;

import com.luciad.datamodel.TLcdDataObject;
import com.luciad.datamodel.TLcdDataProperty;
import com.luciad.datamodel.TLcdDataType;

import java.util.List;

/**
 * @suppress
 */
abstract class ALcdSLDInlineFeature extends TLcdDataObject {
  static final TLcdDataProperty ANY_PROPERTY = TLcdSLDDataTypes.InlineFeature.getDeclaredProperties().get(0);

  public ALcdSLDInlineFeature() {
    this(TLcdSLDDataTypes.InlineFeature);
  }

  public ALcdSLDInlineFeature(TLcdDataType aType) {
    super(aType);
  }

  /**
   * Elements are untyped Objects, since the property accepts any content.
   */
  public List<Object> getAny() {
    return (List<Object>) getValue(ANY_PROPERTY);
  }
}
