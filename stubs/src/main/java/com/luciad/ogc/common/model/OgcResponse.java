// Stand-in for the host toolkit's OGC response (another name of the response stream).
package com.luciad.ogc.common.model;

import java.io.InputStream;

public class OgcResponse extends com.luciad.ogc.client.common.ResponseStream {
  public OgcResponse(String aContentType, InputStream aInputStream) {
    super(aContentType, aInputStream);
  }
}
