// Stand-in for the host toolkit's OGC HTTP-error exception (another name of the request exception).
package com.luciad.ogc.common.model;

import java.util.Map;

public class OGCServiceException extends com.luciad.ogc.client.common.OGCRequestException {
  public OGCServiceException(int aCode, String aMessage, Map aResponse) {
    super(aCode, aMessage, aResponse);
  }

  /** The HTTP status code of the failed response. */
  public int getResponseCode() {
    return getExceptionCode();
  }
}
