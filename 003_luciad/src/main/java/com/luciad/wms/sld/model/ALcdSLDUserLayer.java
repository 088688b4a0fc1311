package com.luciad.wms.sld.model;

import com.luciad.datamodel.ILcdDataObject;
import com.luciad.datamodel.TLcdDataProperty;
import com.luciad.datamodel.TLcdDataType;

/**
 * An internal abstract base class for UserLayer objects as described in the SLD specification.
 */
abstract class ALcdSLDUserLayer extends ALcdSLDLayer {

  /**
   * _UserLayer declares only one property of its own, so index 0 is RemoteOWS_InlineFeature;
   * inherited LayerType properties are not counted.
   */
  static final TLcdDataProperty REMOTE_OWS_INLINE_FEATURE_PROPERTY = TLcdSLDDataTypes.UserLayer.getDeclaredProperties().get( 0 );

  /**
   * Builds the instance against the registered UserLayer type.
   */
  public ALcdSLDUserLayer() {
    this( TLcdSLDDataTypes.UserLayer );
  }

  public ALcdSLDUserLayer( TLcdDataType aType ) {
    super( aType );
  }

  /**
   * Returns the {@link ILcdDataObject} for this {@link ALcdSLDUserLayer}
   *
   * @return the {@link ILcdDataObject} for this {@link ALcdSLDUserLayer}
   */
  ILcdDataObject getRemoteOWSInlineFeature() {
    // Holds a single object that is either a RemoteOWS or an InlineFeature, as set up by the
    // choice annotation.
    return (ILcdDataObject) getValue( REMOTE_OWS_INLINE_FEATURE_PROPERTY );
  }

  /**
   * Sets the {@link ILcdDataObject} of this {@link ALcdSLDUserLayer}
   *
   * @param aValue a {@link ILcdDataObject} object
   */
  void setRemoteOWSInlineFeature( ILcdDataObject aValue ) {
    setValue( REMOTE_OWS_INLINE_FEATURE_PROPERTY, aValue );
  }

}
