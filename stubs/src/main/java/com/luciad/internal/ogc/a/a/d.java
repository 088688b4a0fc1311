// Stand-in for the host toolkit's request parameters (short-name vocabulary): set, remove, map and user data.
package com.luciad.internal.ogc.a.a;

import java.util.LinkedHashMap;
import java.util.Map;

public class d {
  private final Map<String, String> parameters = new LinkedHashMap<>();
  private Object userData;

  public void bV(String aName, String aValue) {
    if (aValue == null) {
      parameters.remove(aName);
    } else {
      parameters.put(aName, aValue);
    }
  }

  public void GY(String aName) {
    parameters.remove(aName);
  }

  /**
   * A fresh, modifiable copy.
   */
  public Map dgQ() {
    return new LinkedHashMap<>(parameters);
  }

  public void js(Object aUserData) {
    userData = aUserData;
  }

  public Object dgO() {
    return userData;
  }
}
