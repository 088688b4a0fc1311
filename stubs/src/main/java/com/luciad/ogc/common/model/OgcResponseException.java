// Stand-in for the host toolkit's OGC response exception (another name of it).
package com.luciad.ogc.common.model;

public class OgcResponseException extends com.luciad.ogc.client.common.OGCResponseException {
  public OgcResponseException(String aMessage) {
    super(aMessage);
  }

  public OgcResponseException(String aMessage, Throwable aCause) {
    super(aMessage, aCause);
  }
}
