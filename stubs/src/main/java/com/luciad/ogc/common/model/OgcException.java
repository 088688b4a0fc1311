// Stand-in for the host toolkit's OGC exception: an I/O or decoding failure while talking to a server.
package com.luciad.ogc.common.model;

import java.io.IOException;

public class OgcException extends IOException {
  public OgcException(String aMessage) {
    super(aMessage);
  }

  public OgcException(String aMessage, Throwable aCause) {
    super(aMessage, aCause);
  }

  public OgcException(Throwable aCause) {
    super(aCause);
  }
}
