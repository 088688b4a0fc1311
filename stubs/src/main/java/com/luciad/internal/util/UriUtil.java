// Stand-in for the host toolkit's URI helper: parses and filters query parameters.
package com.luciad.internal.util;

import com.luciad.util.Filter;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UriUtil {
  private UriUtil() {
  }

  /**
   * The decoded query without the parameters whose name the filter matches, or null when none is left.
   */
  public static String filterQuery(URI aURI, Filter<String> aFilter) throws UnsupportedEncodingException {
    Map<String, String> parameters = parseQuery(aURI.getRawQuery());
    StringBuilder query = new StringBuilder();
    for (Map.Entry<String, String> entry : parameters.entrySet()) {
      if (aFilter.matches(entry.getKey())) {
        continue;
      }
      if (query.length() > 0) {
        query.append('&');
      }
      query.append(entry.getKey()).append('=').append(entry.getValue());
    }
    return query.length() == 0 ? null : query.toString();
  }

  /**
   * The parameters of a raw query, decoded, in order.
   */
  public static Map<String, String> parseQuery(String aQuery) throws UnsupportedEncodingException {
    Map<String, String> parameters = new LinkedHashMap<>();
    if (aQuery == null || aQuery.isEmpty()) {
      return parameters;
    }
    for (String pair : aQuery.split("&")) {
      if (pair.isEmpty()) {
        continue;
      }
      int eq = pair.indexOf('=');
      String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
      String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
      parameters.put(key, value);
    }
    return parameters;
  }
}
