// Stand-in for the host toolkit's OWS HTTP transport: GET of the key-value encoding, or POST of the XML encoding.
package com.luciad.ogc.ows.model;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class TLcdOWSHttpTransport implements ILcdOWSTransport {

  public boolean isCompatibleURI(URI aURI) {
    String scheme = aURI.getScheme();
    return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
  }

  public TLcdOWSDCP createDCP(URI aURI) {
    TLcdOWSRequestMethod get = new TLcdOWSRequestMethod();
    get.setHref(aURI.toString());
    TLcdOWSHTTP http = new TLcdOWSHTTP();
    http.addGet(get);
    TLcdOWSDCP dcp = new TLcdOWSDCP();
    dcp.setHTTP(http);
    return dcp;
  }

  /** Hook for request headers; none by default. */
  protected void configureConnection(HttpURLConnection aConnection) {
  }

  public TLcdOWSInputStream performRequest(TLcdOWSOperation aOperation, ILcdOWSRequest aRequest)
      throws TLcdOWSTransportException, TLcdOWSServerException, TLcdOWSDecodingException {
    TLcdOWSHTTP http = aOperation.getDCP(0).getHTTP();
    Map kvp = aRequest.getKVPEncoding();
    try {
      HttpURLConnection connection;
      if (kvp != null && http.getGetCount() > 0) {
        connection = (HttpURLConnection) new URL(appendQuery(http.getGet(0).getHref(), kvp)).openConnection();
        configureConnection(connection);
      } else {
        InputStream xml = aRequest.getXMLEncoding();
        if (xml == null) {
          throw new TLcdOWSTransportException("The request has neither a key-value nor an XML encoding");
        }
        String href = http.getPostCount() > 0 ? http.getPost(0).getHref() : http.getGet(0).getHref();
        connection = (HttpURLConnection) new URL(href).openConnection();
        configureConnection(connection);
        connection.setDoOutput(true);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "text/xml");
        try (OutputStream out = connection.getOutputStream()) {
          xml.transferTo(out);
        }
      }
      int code = connection.getResponseCode();
      String mimeType = connection.getContentType();
      if (code >= 400) {
        InputStream error = connection.getErrorStream();
        byte[] body = error == null ? new byte[0] : error.readAllBytes();
        // An XML body may be a service exception report: hand it to the caller to decode.
        if (mimeType != null && mimeType.contains("xml") && body.length > 0) {
          return new TLcdOWSInputStream(mimeType, new ByteArrayInputStream(body), aRequest.getTransportData());
        }
        throw new TLcdOWSHttpTransportException(code, connection.getResponseMessage(), connection.getHeaderFields());
      }
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      try (InputStream in = connection.getInputStream()) {
        in.transferTo(bytes);
      }
      return new TLcdOWSInputStream(mimeType, new ByteArrayInputStream(bytes.toByteArray()), aRequest.getTransportData());
    } catch (TLcdOWSTransportException e) {
      throw e;
    } catch (IOException e) {
      throw new TLcdOWSTransportException(e.getMessage(), e);
    }
  }

  /** Merges the base URL's query with the request parameters; the request's values win (names compared case-insensitively). */
  private static String appendQuery(String aHref, Map aParameters) throws IOException {
    int q = aHref.indexOf('?');
    String base = q < 0 ? aHref : aHref.substring(0, q);
    Map<String, String> merged = new LinkedHashMap<>();
    if (q >= 0) {
      for (String pair : aHref.substring(q + 1).split("&")) {
        if (pair.isEmpty()) {
          continue;
        }
        int eq = pair.indexOf('=');
        String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
        merged.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
      }
    }
    for (Iterator it = aParameters.entrySet().iterator(); it.hasNext(); ) {
      Map.Entry entry = (Map.Entry) it.next();
      String key = String.valueOf(entry.getKey());
      merged.keySet().removeIf(k -> k.equalsIgnoreCase(key));
      merged.put(key, entry.getValue() == null ? "" : String.valueOf(entry.getValue()));
    }
    StringBuilder sb = new StringBuilder(base);
    char sep = '?';
    for (Map.Entry<String, String> entry : merged.entrySet()) {
      sb.append(sep).append(URLEncoder.encode(entry.getKey(), StandardCharsets.UTF_8)).append('=')
        .append(URLEncoder.encode(entry.getValue(), StandardCharsets.UTF_8));
      sep = '&';
    }
    return sb.toString();
  }
}
