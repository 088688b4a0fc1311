// Stand-in for the host toolkit's OWS request: its key-value, XML and REST encodings and transport data.
package com.luciad.ogc.ows.model;

import java.io.InputStream;
import java.net.URI;
import java.util.Map;

public interface ILcdOWSRequest {
  Map getKVPEncoding();

  InputStream getXMLEncoding();

  URI getRestEncoding(URI aBaseURI);

  void setTransportData(Object aTransportData);

  Object getTransportData();
}
