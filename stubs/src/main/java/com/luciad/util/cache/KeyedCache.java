// Stand-in for the host toolkit's cache by key (array keys by content).
package com.luciad.util.cache;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class KeyedCache {
  private final Map<Object, Object> map = new HashMap<>();

  private static Object key(Object aKey) {
    return aKey instanceof Object[] ? Arrays.asList((Object[]) aKey) : aKey;
  }

  public Object get(Object aKey) {
    return map.get(key(aKey));
  }

  public void put(Object aKey, Object aValue) {
    map.put(key(aKey), aValue);
  }
}
