// Stand-in for the host toolkit's OWS transport: sends a request to an operation's endpoint.
package com.luciad.ogc.ows.model;

import java.net.URI;

public interface ILcdOWSTransport {
  boolean isCompatibleURI(URI aURI);

  TLcdOWSDCP createDCP(URI aURI);

  TLcdOWSInputStream performRequest(TLcdOWSOperation aOperation, ILcdOWSRequest aRequest)
      throws TLcdOWSTransportException, TLcdOWSServerException, TLcdOWSDecodingException;
}
