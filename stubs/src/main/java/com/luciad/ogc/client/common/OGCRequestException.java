// Stand-in for the host toolkit's OGC request exception: a request failed with an HTTP error code.
package com.luciad.ogc.client.common;

import java.io.IOException;
import java.util.Map;

public class OGCRequestException extends IOException {
  private final int exceptionCode;
  private final Map locator;

  public OGCRequestException(int aCode, String aMessage, Map aLocator) {
    super(aMessage);
    exceptionCode = aCode;
    locator = aLocator;
  }

  public int getExceptionCode() {
    return exceptionCode;
  }

  public Map getLocator() {
    return locator;
  }
}
