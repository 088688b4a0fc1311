// Stand-in for the host toolkit's OGC response stream (another name of the response).
package com.luciad.ogc.client.common;

import java.io.InputStream;

public class ResponseStream extends com.luciad.ogc.c.a.Z {
  public ResponseStream(String aContentType, InputStream aInputStream) {
    super(aContentType, aInputStream);
  }

  public String getContentType() {
    return aNg();
  }
}
