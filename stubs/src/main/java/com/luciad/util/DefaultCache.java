// Stand-in for the host toolkit's default cache: a synchronized hash map.
package com.luciad.util;

import java.util.HashMap;
import java.util.Map;

public class DefaultCache implements Cache {
  private final Map<Object, Object> map = new HashMap<>();

  @Override
  public synchronized void insertIntoCache(Object aKey, Object aObject) {
    map.put(aKey, aObject);
  }

  @Override
  public synchronized Object getCachedObject(Object aKey) {
    return map.get(aKey);
  }

  @Override
  public synchronized Object removeCachedObject(Object aKey) {
    return map.remove(aKey);
  }

  @Override
  public synchronized void clearCache() {
    map.clear();
  }
}
