// Stand-in for the host toolkit's OGC operation endpoint (DCP): its HTTP Get/Post locations.
package com.luciad.ogc.client.common;

import com.luciad.ogc.c.a.V;

public class OperationEndpoint {
  private V http = new V();

  public V getHttp() {
    return http;
  }

  public void setHttp(V aHttp) {
    http = aHttp;
  }
}
