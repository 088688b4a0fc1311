// Stand-in for the host toolkit's OGC response exception (another name of it).
package com.luciad.ogc.common.model;

public class OGCResponseException extends OgcResponseException {
  public OGCResponseException(String aMessage) {
    super(aMessage);
  }

  public OGCResponseException(String aMessage, Throwable aCause) {
    super(aMessage, aCause);
  }
}
