// Stand-in for the host toolkit's key-value query parser: values by case-insensitive key.
package com.luciad.internal.io.kvp;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Map;
import java.util.TreeMap;

public class KvpQuery {
  private final Map<String, String> values = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

  public KvpQuery(String aQuery) {
    if (aQuery == null) {
      return;
    }
    for (String pair : aQuery.split("&")) {
      if (pair.isEmpty()) {
        continue;
      }
      int eq = pair.indexOf('=');
      try {
        values.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                   eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
      } catch (UnsupportedEncodingException | IllegalArgumentException e) {
        values.put(eq < 0 ? pair : pair.substring(0, eq), eq < 0 ? "" : pair.substring(eq + 1));
      }
    }
  }

  public String getValue(String aName) {
    return values.get(aName);
  }
}
