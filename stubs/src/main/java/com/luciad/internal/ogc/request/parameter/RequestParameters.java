// Stand-in for the host toolkit's request parameters (another vocabulary): ordered key-value map,
// comma-joined list and array values, and a user object.
package com.luciad.internal.ogc.request.parameter;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RequestParameters {
  private final Map<String, String> parameters = new LinkedHashMap<>();
  private Object userObject;

  public void setParameter(String aName, String aValue) {
    if (aValue == null) {
      parameters.remove(aName);
    } else {
      parameters.put(aName, aValue);
    }
  }

  public void setArrayParameter(String aName, Object[] aValues) {
    StringBuilder joined = new StringBuilder();
    for (int i = 0; i < aValues.length; i++) {
      if (i > 0) {
        joined.append(',');
      }
      joined.append(aValues[i] == null ? "" : aValues[i]);
    }
    parameters.put(aName, joined.toString());
  }

  public void setListParameter(String aName, List<?> aValues) {
    setArrayParameter(aName, aValues.toArray());
  }

  public void removeParameter(String aName) {
    parameters.remove(aName);
  }

  public String getParameter(String aName) {
    return parameters.get(aName);
  }

  public String getParameterValue(String aName) {
    return parameters.get(aName);
  }

  public boolean hasParameter(String aName) {
    return parameters.containsKey(aName);
  }

  /**
   * A fresh, modifiable copy.
   */
  public Map toMap() {
    return new LinkedHashMap<>(parameters);
  }

  public void setUserObject(Object aUserObject) {
    userObject = aUserObject;
  }

  public Object getUserObject() {
    return userObject;
  }
}
