// Stand-in for the host toolkit's OGC response exception: a server answer of an unexpected kind.
package com.luciad.ogc.client.common;

import java.io.IOException;

public class OGCResponseException extends IOException {
  public OGCResponseException(String aMessage) {
    super(aMessage);
  }

  public OGCResponseException(String aMessage, Throwable aCause) {
    super(aMessage, aCause);
  }
}
