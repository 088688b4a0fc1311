// Stand-in for the host toolkit's cache interface: objects stored under keys.
package com.luciad.util;

public interface ILcdCache {
  void insertIntoCache(Object aKey, Object aObject);

  Object getCachedObject(Object aKey);

  Object removeCachedObject(Object aKey);

  void clearCache();
}
