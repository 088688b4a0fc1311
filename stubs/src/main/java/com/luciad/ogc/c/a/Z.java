// Stand-in for the host toolkit's OGC response: an input stream with a content type.
package com.luciad.ogc.c.a;

import java.io.FilterInputStream;
import java.io.InputStream;

public class Z extends FilterInputStream {
  private final String contentType;

  public Z(String aContentType, InputStream aInputStream) {
    super(aInputStream);
    contentType = aContentType;
  }

  public String aNg() {
    return contentType;
  }
}
