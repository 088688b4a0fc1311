// Stand-in for the host toolkit's request parameter holder: an ordered map of request parameters and transport data.
package com.luciad.internal.ogc.common.client;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TLinOWSRequestSupport {
  private final Map<String, Object> fParameters = new LinkedHashMap<>();
  private Object fTransportData;

  public void setRequestParameter(String aName, Object aValue) {
    fParameters.put(aName, aValue);
  }

  public void clearRequestParameter(String aName) {
    fParameters.remove(aName);
  }

  public boolean hasRequestParameter(String aName) {
    return fParameters.containsKey(aName);
  }

  public Object getRequestParameter(String aName) {
    return fParameters.get(aName);
  }

  /** The value as text: lists and arrays joined by commas; null when absent. */
  public String getRequestParameterString(String aName) {
    return toText(fParameters.get(aName));
  }

  /** A fresh, mutable map of the parameters as text. */
  public Map getKVPEncoding() {
    Map<String, String> kvp = new LinkedHashMap<>();
    for (Map.Entry<String, Object> entry : fParameters.entrySet()) {
      kvp.put(entry.getKey(), toText(entry.getValue()));
    }
    return kvp;
  }

  public Object getTransportData() {
    return fTransportData;
  }

  public void setTransportData(Object aTransportData) {
    fTransportData = aTransportData;
  }

  private static String toText(Object aValue) {
    if (aValue instanceof List) {
      return join(((List<?>) aValue).toArray());
    }
    if (aValue instanceof Object[]) {
      return join((Object[]) aValue);
    }
    return aValue == null ? null : aValue.toString();
  }

  private static String join(Object[] aValues) {
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < aValues.length; i++) {
      sb.append(i > 0 ? "," : "").append(aValues[i] == null ? "" : aValues[i]);
    }
    return sb.toString();
  }
}
