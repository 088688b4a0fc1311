/*
 * Data object for the _InlineFeature type, whose single property at index 0 is the any list of
 * arbitrary objects. getAny returns that list, and there is no setter.
 */
package com.luciad.wms.sld.model;

import com.luciad.datamodel.TLcdDataObject;
import com.luciad.datamodel.TLcdDataProperty;
import com.luciad.datamodel.TLcdDataType;

import java.util.List;

abstract class AbstractInlineFeature extends TLcdDataObject {

  static final TLcdDataProperty inlineFeatureAnyProperty = SldDataModel.inlineFeatureType.getDeclaredProperties().get( 0 );

  public AbstractInlineFeature() {
    this( SldDataModel.inlineFeatureType );
  }

  public AbstractInlineFeature( TLcdDataType dataType ) {
    super( dataType );
  }

  public List<Object> getAny() {
    return (List<Object>) getValue( inlineFeatureAnyProperty );
  }
}
