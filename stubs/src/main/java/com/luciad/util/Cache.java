// Stand-in for the host toolkit's cache: a key-value store that may be cleared.
package com.luciad.util;

public interface Cache {
  void insertIntoCache(Object aKey, Object aObject);

  Object getCachedObject(Object aKey);

  Object removeCachedObject(Object aKey);

  void clearCache();
}
