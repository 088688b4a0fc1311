// Stand-in for the host toolkit's OWS version negotiation failure.
package com.luciad.ogc.ows.model;

import java.io.IOException;

public class TLcdOWSUnsupportedVersionException extends IOException {
  public TLcdOWSUnsupportedVersionException(String aMessage) {
    super(aMessage);
  }
}
