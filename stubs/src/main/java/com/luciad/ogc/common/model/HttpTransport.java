// Stand-in for the host toolkit's HTTP transport: GET and POST with headers over java.net.HttpURLConnection.
package com.luciad.ogc.common.model;

import com.luciad.ogc.c.a.ag;
import com.luciad.ogc.client.common.OperationEndpoint;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.util.Map;

public class HttpTransport implements OgcTransport {

  @Override
  public boolean isCompatible(URI aURI) {
    return aURI != null && ("http".equalsIgnoreCase(aURI.getScheme()) || "https".equalsIgnoreCase(aURI.getScheme()));
  }

  @Override
  public OperationEndpoint createEndpoint(URI aURI) {
    OperationEndpoint endpoint = new OperationEndpoint();
    endpoint.getHttp().addGetLocation(new ag(aURI.toString()));
    endpoint.getHttp().addPostLocation(new ag(aURI.toString()));
    return endpoint;
  }

  @Override
  public OgcResponse send(URI aURI, InputStream aBody, Object aTransportData) throws IOException {
    HttpURLConnection connection = (HttpURLConnection) aURI.toURL().openConnection();
    connection.setConnectTimeout(30000);
    connection.setReadTimeout(60000);
    if (aTransportData instanceof Map) {
      for (Map.Entry<?, ?> header : ((Map<?, ?>) aTransportData).entrySet()) {
        connection.setRequestProperty(String.valueOf(header.getKey()), String.valueOf(header.getValue()));
      }
    }
    if (aBody != null) {
      connection.setRequestMethod("POST");
      connection.setDoOutput(true);
      if (connection.getRequestProperty("Content-Type") == null) {
        connection.setRequestProperty("Content-Type", "application/xml");
      }
      try (OutputStream out = connection.getOutputStream()) {
        aBody.transferTo(out);
      }
    }
    int status = connection.getResponseCode();
    InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    if (in != null) {
      try (InputStream stream = in) {
        stream.transferTo(bytes);
      }
    }
    String contentType = connection.getContentType();
    connection.disconnect();
    if (status >= 400 && !isXml(contentType)) {
      throw new OgcException("HTTP " + status + " from " + aURI + ": " + bytes.toString("UTF-8"));
    }
    return new OgcResponse(contentType, new ByteArrayInputStream(bytes.toByteArray()));
  }

  private static boolean isXml(String aContentType) {
    return aContentType != null && aContentType.contains("xml");
  }
}
