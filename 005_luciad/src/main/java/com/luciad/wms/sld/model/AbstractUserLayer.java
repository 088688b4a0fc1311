/*
 * Layer data object for the _UserLayer type, which adds one property to those inherited from
 * AbstractLayer. Index 0 of userLayerType's own declared properties holds a single data object
 * chosen between a RemoteOWS and an InlineFeature. Its getter and setter are package-private.
 */
package com.luciad.wms.sld.model;

import com.luciad.datamodel.ILcdDataObject;
import com.luciad.datamodel.TLcdDataProperty;
import com.luciad.datamodel.TLcdDataType;

abstract class AbstractUserLayer extends AbstractLayer {

  static final TLcdDataProperty remoteOwsOrInlineFeatureProperty = SldDataModel.userLayerType.getDeclaredProperties().get( 0 );

  public AbstractUserLayer() {
    this( SldDataModel.userLayerType );
  }

  public AbstractUserLayer( TLcdDataType aDataType ) {
    super( aDataType );
  }

  ILcdDataObject getRemoteOwsOrInlineFeature() {
    // Either RemoteOWS or InlineFeature type
    return (ILcdDataObject) getValue( remoteOwsOrInlineFeatureProperty );
  }

  void setRemoteOwsOrInlineFeature( ILcdDataObject aValue ) {
    setValue( remoteOwsOrInlineFeatureProperty, aValue );
  }
}
