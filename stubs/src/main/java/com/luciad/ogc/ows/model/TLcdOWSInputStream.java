// Stand-in for the host toolkit's OWS response stream: the response bytes with their MIME type.
package com.luciad.ogc.ows.model;

import java.io.FilterInputStream;
import java.io.InputStream;

public class TLcdOWSInputStream extends FilterInputStream {
  private final String fMimeType;
  private final Object fTransportData;

  public TLcdOWSInputStream(String aMimeType, InputStream aInputStream, Object aTransportData) {
    super(aInputStream);
    fMimeType = aMimeType;
    fTransportData = aTransportData;
  }

  public TLcdOWSInputStream(String aMimeType, InputStream aInputStream) {
    this(aMimeType, aInputStream, null);
  }

  public String getMimeType() {
    return fMimeType;
  }

  public Object getTransportData() {
    return fTransportData;
  }
}
