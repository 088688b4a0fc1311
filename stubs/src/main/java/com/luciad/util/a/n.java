// Stand-in for the host toolkit's storage of objects by key.
package com.luciad.util.a;

public class n {
  private final java.util.Map<Object, Object> map = new java.util.HashMap<>();

  public Object get(Object aKey) {
    return map.get(aKey);
  }

  public void put(Object aKey, Object aValue) {
    map.put(aKey, aValue);
  }
}
