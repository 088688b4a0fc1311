// Stand-in for the host toolkit's OWS transport exception: a request could not be carried.
package com.luciad.ogc.ows.model;

import java.io.IOException;

public class TLcdOWSTransportException extends IOException {
  public TLcdOWSTransportException(String aMessage) {
    super(aMessage);
  }

  public TLcdOWSTransportException(String aMessage, Throwable aCause) {
    super(aMessage, aCause);
  }
}
