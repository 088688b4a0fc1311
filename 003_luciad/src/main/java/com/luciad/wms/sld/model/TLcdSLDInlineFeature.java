package com.luciad.wms.sld.model;

import com.luciad.datamodel.TLcdDataType;

/**
 * Represents the InlineFeature element of the SLD specification.
 */
public class TLcdSLDInlineFeature extends ALcdSLDInlineFeature {

  /**
   * Creates a new {@link TLcdSLDInlineFeature} object.
   */
  public TLcdSLDInlineFeature() {
  }

  /**
   * Creates a new {@link TLcdSLDInlineFeature} object.
   *
   * @param aType a {@link TLcdDataType} required to create the {@link TLcdSLDInlineFeature}.
   * @see TLcdSLDDataTypes#InlineFeature
   */
  public TLcdSLDInlineFeature( TLcdDataType aType ) {
    // ClassPreloader calls this with a null type; normal use passes
    // TLcdSLDDataTypes.InlineFeature.
    super( aType );
  }

}
