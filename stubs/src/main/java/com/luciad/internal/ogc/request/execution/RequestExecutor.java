// Stand-in for the host toolkit's request executor: builds the request URL from the operation's endpoint,
// its vendor parameters and the request's parameters, sends it (GET, or POST with a body), and turns a
// service exception report into an OgcServerException.
package com.luciad.internal.ogc.request.execution;

import com.luciad.ogc.c.a.V;
import com.luciad.ogc.common.model.OgcException;
import com.luciad.ogc.common.model.OgcOperation;
import com.luciad.ogc.common.model.OgcRequest;
import com.luciad.ogc.common.model.OgcResponse;
import com.luciad.ogc.common.model.OgcResponseException;
import com.luciad.ogc.common.model.OgcServerException;
import com.luciad.ogc.common.model.OgcTransport;
import com.luciad.ogc.common.model.ServiceExceptionReport;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public final class RequestExecutor {
  private RequestExecutor() {
  }

  public static OgcResponse execute(OgcOperation aOperation, OgcRequest aRequest, OgcTransport aTransport)
      throws OgcResponseException, OgcException, OgcServerException {
    InputStream body = aRequest.getContent();
    String href = findHref(aOperation, body != null);
    if (href == null) {
      throw new OgcException("Operation " + aOperation.getName() + " has no endpoint");
    }
    Map<String, Object> parameters = new LinkedHashMap<>(aOperation.getVendorParameters());
    Map<?, ?> requestParameters = aRequest.getParameters();
    if (requestParameters != null && body == null) {
      for (Map.Entry<?, ?> entry : requestParameters.entrySet()) {
        parameters.put(String.valueOf(entry.getKey()), entry.getValue());
      }
    }
    URI uri;
    try {
      URI base = new URI(href);
      URI resolved = aRequest.resolveUri(base);
      uri = withQuery(resolved != null ? resolved : base, parameters);
    } catch (Exception e) {
      throw new OgcException("Invalid request URI " + href, e);
    }
    OgcResponse response;
    try {
      response = aTransport.send(uri, body, aRequest.getUserObject());
    } catch (OgcException e) {
      throw e;
    } catch (IOException e) {
      throw new OgcException(e.getMessage(), e);
    }
    try {
      byte[] bytes = response.readAllBytes();
      response.close();
      String contentType = response.getContentType();
      if (contentType != null && (contentType.contains("xml") || contentType.startsWith("text/plain"))) {
        ServiceExceptionReport report = parseReport(bytes);
        if (report != null) {
          throw new OgcServerException(report);
        }
      }
      return new OgcResponse(contentType, new ByteArrayInputStream(bytes));
    } catch (OgcServerException e) {
      throw e;
    } catch (IOException e) {
      throw new OgcException(e.getMessage(), e);
    }
  }

  private static String findHref(OgcOperation aOperation, boolean aPost) {
    for (int i = 0; i < aOperation.getDcpCount(); i++) {
      V http = aOperation.getDcp(i).getHttp();
      if (aPost && http.getPostLocationCount() > 0) {
        return http.getPostLocation(0).getHref();
      }
      if (http.getGetLocationCount() > 0) {
        return http.getGetLocation(0).getHref();
      }
    }
    return null;
  }

  private static URI withQuery(URI aBase, Map<String, Object> aParameters) throws Exception {
    StringBuilder query = new StringBuilder();
    String existing = aBase.getRawQuery();
    if (existing != null && !existing.isEmpty()) {
      query.append(existing);
    }
    for (Map.Entry<String, Object> entry : aParameters.entrySet()) {
      if (entry.getValue() == null) {
        continue;
      }
      if (existing != null && containsKey(existing, entry.getKey())) {
        continue;
      }
      if (query.length() > 0) {
        query.append('&');
      }
      query.append(URLEncoder.encode(entry.getKey(), StandardCharsets.UTF_8)).append('=')
           .append(URLEncoder.encode(String.valueOf(entry.getValue()), StandardCharsets.UTF_8));
    }
    String base = aBase.toString();
    int q = base.indexOf('?');
    if (q >= 0) {
      base = base.substring(0, q);
    }
    return new URI(query.length() == 0 ? base : base + "?" + query);
  }

  private static boolean containsKey(String aQuery, String aKey) {
    for (String pair : aQuery.split("&")) {
      String key = pair.contains("=") ? pair.substring(0, pair.indexOf('=')) : pair;
      if (key.equalsIgnoreCase(aKey)) {
        return true;
      }
    }
    return false;
  }

  /**
   * The report in the given bytes, or null when they hold no ServiceExceptionReport (or ExceptionReport).
   */
  static ServiceExceptionReport parseReport(byte[] aBytes) {
    try {
      XMLStreamReader reader = standin.xml.StaxInput.reader(new ByteArrayInputStream(aBytes));
      try {
        while (reader.hasNext() && reader.getEventType() != XMLStreamConstants.START_ELEMENT) {
          reader.next();
        }
        if (reader.getEventType() != XMLStreamConstants.START_ELEMENT
            || !reader.getLocalName().endsWith("ExceptionReport")) {
          return null;
        }
        ServiceExceptionReport report = new ServiceExceptionReport();
        while (reader.hasNext()) {
          int event = reader.next();
          if (event == XMLStreamConstants.START_ELEMENT && reader.getLocalName().endsWith("Exception")) {
            String code = reader.getAttributeValue(null, "code");
            if (code == null) {
              code = reader.getAttributeValue(null, "exceptionCode");
            }
            String locator = reader.getAttributeValue(null, "locator");
            report.addException(code, locator, reader.getElementText());
          }
        }
        return report;
      } finally {
        reader.close();
      }
    } catch (XMLStreamException e) {
      return null;
    }
  }
}
