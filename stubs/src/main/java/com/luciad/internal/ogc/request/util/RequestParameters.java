// Stand-in for the host toolkit's request parameters: an ordered key-value map plus user data.
package com.luciad.internal.ogc.request.util;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RequestParameters {
  private final Map<String, String> parameters = new LinkedHashMap<>();
  private Object data;

  public void setParameter(String aName, String aValue) {
    if (aValue == null) {
      parameters.remove(aName);
    } else {
      parameters.put(aName, aValue);
    }
  }

  public String getParameter(String aName) {
    return parameters.get(aName);
  }

  /**
   * Stores the values joined with commas.
   */
  public void setParameterList(String aName, List<?> aValues) {
    if (aValues == null) {
      parameters.remove(aName);
      return;
    }
    StringBuilder joined = new StringBuilder();
    for (int i = 0; i < aValues.size(); i++) {
      if (i > 0) {
        joined.append(',');
      }
      joined.append(aValues.get(i) == null ? "" : aValues.get(i));
    }
    parameters.put(aName, joined.toString());
  }

  /**
   * A fresh, modifiable copy.
   */
  public Map getParameters() {
    return new LinkedHashMap<>(parameters);
  }

  public Object getData() {
    return data;
  }

  public void setData(Object aData) {
    data = aData;
  }

  public void removeParameter(String aName) {
    parameters.remove(aName);
  }
}
