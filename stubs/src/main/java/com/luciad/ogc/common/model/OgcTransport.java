// Stand-in for the host toolkit's OGC transport: creates endpoints for a URI and sends requests to it.
package com.luciad.ogc.common.model;

import com.luciad.ogc.client.common.OperationEndpoint;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;

public interface OgcTransport {
  boolean isCompatible(URI aURI);

  OperationEndpoint createEndpoint(URI aURI);

  /**
   * Sends a GET (null body) or POST request and returns the response. The transport data (a map of
   * header names to values, or null) is sent as HTTP headers.
   */
  OgcResponse send(URI aURI, InputStream aBody, Object aTransportData) throws IOException;
}
