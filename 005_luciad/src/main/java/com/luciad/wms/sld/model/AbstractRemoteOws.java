/*
 * Data object for the _RemoteOWS type holding a service string and an OnlineResource, read and
 * written through getValue and setValue. The properties are taken by position: index 0 is Service
 * and index 1 is OnlineResource, the order in which SldDataModel adds them and declares both
 * non-nullable. A user layer holds either one of these or an inline feature in its choice
 * property.
 */
package com.luciad.wms.sld.model;

import com.luciad.datamodel.TLcdDataObject;
import com.luciad.datamodel.TLcdDataProperty;
import com.luciad.datamodel.TLcdDataType;
import com.luciad.ogc.sld.model.OnlineResource;

abstract class AbstractRemoteOws extends TLcdDataObject {

  static final TLcdDataProperty remoteOwsServiceProperty = SldDataModel.remoteOwsType.getDeclaredProperties().get( 0 );
  static final TLcdDataProperty remoteOwsOnlineResourceProperty = SldDataModel.remoteOwsType.getDeclaredProperties().get( 1 );

  public AbstractRemoteOws() {
    this( SldDataModel.remoteOwsType );
  }

  public AbstractRemoteOws( TLcdDataType dataType ) {
    super( dataType );
  }

  public String getService() {
    return (String) getValue( remoteOwsServiceProperty );
  }

  public void setService( String aValue ) {
    setValue( remoteOwsServiceProperty, aValue );
  }

  public OnlineResource getOnlineResource() {
    return (OnlineResource) getValue( remoteOwsOnlineResourceProperty );
  }

  public void setOnlineResource( OnlineResource aValue ) {
    setValue( remoteOwsOnlineResourceProperty, aValue );
  }
}
