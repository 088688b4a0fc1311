// Stand-in for the host toolkit's OGC server exception (another name of the service exception).
package com.luciad.ogc.common.model;

public class OgcServerException extends com.luciad.ogc.client.common.OGCServiceException {
  public OgcServerException(ServiceExceptionReport aReport) {
    super(aReport);
  }
}
