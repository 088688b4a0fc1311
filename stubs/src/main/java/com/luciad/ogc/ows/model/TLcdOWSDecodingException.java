// Stand-in for the host toolkit's OWS decoding exception: a response could not be decoded.
package com.luciad.ogc.ows.model;

import java.io.IOException;

public class TLcdOWSDecodingException extends IOException {
  public TLcdOWSDecodingException(String aMessage) {
    super(aMessage);
  }

  public TLcdOWSDecodingException(String aMessage, Throwable aCause) {
    super(aMessage, aCause);
  }

  public TLcdOWSDecodingException(Throwable aCause) {
    super(aCause);
  }
}
