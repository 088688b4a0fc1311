// Stand-in for the host toolkit's HTTP transport exception: an HTTP error status with its headers.
package com.luciad.ogc.ows.model;

import java.util.Map;

public class TLcdOWSHttpTransportException extends TLcdOWSTransportException {
  private final int fResponseCode;
  private final Map fHeaderFields;

  public TLcdOWSHttpTransportException(int aResponseCode, String aMessage, Map aHeaderFields) {
    super(aMessage);
    fResponseCode = aResponseCode;
    fHeaderFields = aHeaderFields;
  }

  public int getResponseCode() {
    return fResponseCode;
  }

  public Map getHeaderFields() {
    return fHeaderFields;
  }
}
