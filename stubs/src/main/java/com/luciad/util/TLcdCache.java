// Stand-in for the host toolkit's cache: a thread-safe map.
package com.luciad.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TLcdCache implements ILcdCache {
  private final Map<Object, Object> fMap = new ConcurrentHashMap<>();

  public void insertIntoCache(Object aKey, Object aObject) {
    fMap.put(aKey, aObject);
  }

  public Object getCachedObject(Object aKey) {
    return fMap.get(aKey);
  }

  public Object removeCachedObject(Object aKey) {
    return fMap.remove(aKey);
  }

  public void clearCache() {
    fMap.clear();
  }
}
