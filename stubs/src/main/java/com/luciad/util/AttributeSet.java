// Stand-in for the host toolkit's attribute set: attribute values by name.
package com.luciad.util;

import java.util.HashMap;
import java.util.Map;

public class AttributeSet {

  private final Map<Object, Object> fValues = new HashMap<>();

  public void put(Object aName, Object aValue) {
    fValues.put(aName, aValue);
  }

  public Object getValue(Object aName) {
    return fValues.get(aName);
  }
}
