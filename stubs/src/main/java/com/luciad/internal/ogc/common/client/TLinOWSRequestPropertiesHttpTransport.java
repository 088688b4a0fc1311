// Stand-in for the host toolkit's HTTP transport that sends a set of request properties as HTTP headers.
package com.luciad.internal.ogc.common.client;

import com.luciad.ogc.ows.model.TLcdOWSHttpTransport;

import java.net.HttpURLConnection;
import java.util.Properties;

public class TLinOWSRequestPropertiesHttpTransport extends TLcdOWSHttpTransport {
  private final Properties fRequestProperties;

  public TLinOWSRequestPropertiesHttpTransport(Properties aRequestProperties, boolean aFlag1, boolean aFlag2) {
    fRequestProperties = aRequestProperties;
  }

  @Override
  protected void configureConnection(HttpURLConnection aConnection) {
    for (String key : fRequestProperties.stringPropertyNames()) {
      aConnection.setRequestProperty(key, fRequestProperties.getProperty(key));
    }
  }
}
