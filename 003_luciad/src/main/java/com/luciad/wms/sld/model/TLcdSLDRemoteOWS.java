package com.luciad.wms.sld.model;

import com.luciad.datamodel.TLcdDataType;
import com.luciad.ogc.sld.model.TLcdSLDOnlineResource;

/**
 * Represents the RemoteOWS element of the SLD specification.
 */
public class TLcdSLDRemoteOWS extends ALcdSLDRemoteOWS {

  /**
   * Creates a new {@link TLcdSLDRemoteOWS} object
   */
  public TLcdSLDRemoteOWS() {
  }

  /**
   * Creates a new {@link TLcdSLDRemoteOWS} object
   *
   * @param aService        The service type of this remote OWS
   * @param aOnlineResource The OnlineResource of this remote OWS
   */
  public TLcdSLDRemoteOWS( String aService, TLcdSLDOnlineResource aOnlineResource ) {
    // Service and OnlineResource are both declared non-nullable in the data model.
    setService( aService );
    setOnlineResource( aOnlineResource );
  }

  /**
   * Creates a new {@link TLcdSLDRemoteOWS} object.
   *
   * @param aTLcdDataType a {@link TLcdDataType} required to create the {@link TLcdSLDRemoteOWS}.
   * @see TLcdSLDDataTypes#RemoteOWS
   */
  public TLcdSLDRemoteOWS( TLcdDataType aTLcdDataType ) {
    // ClassPreloader calls this with a null type; normal use passes TLcdSLDDataTypes.RemoteOWS.
    super( aTLcdDataType );
  }
}
