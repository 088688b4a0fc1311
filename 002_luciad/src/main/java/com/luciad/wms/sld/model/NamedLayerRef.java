package com.luciad.wms.sld.model;

import com.luciad.datamodel.TLcdDataType;
import com.luciad.ogc.sld.b.as;

/**
 * Reference to a remote OWS, given by a service type and an online resource.
 */
public class NamedLayerRef extends RemoteOws {

  /**
   * Creates a new, empty NamedLayerReference object.
   */
  public NamedLayerRef() {
  }

  /**
   * Constructs a NamedLayerReference with the specified type and OnlineResource.
   *
   * @param aServiceType  type to give to the NamedLayerReference
   * @param aOnlineResource  online resource to give to the NamedLayerReference
   */
  public NamedLayerRef(String aServiceType, as aOnlineResource) {

    // Neither argument is checked here; the service type is set before the online resource.
    setService(aServiceType);
    setOnlineResource(aOnlineResource);
  }

  /**
   * TypePreloader calls this with a null type.
   */
  public NamedLayerRef(TLcdDataType aType) {
    super(aType);
  }
}
