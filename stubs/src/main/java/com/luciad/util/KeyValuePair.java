// Stand-in for the host toolkit's key-value pair.
package com.luciad.util;

public class KeyValuePair<K, V> {
  private final K key;
  private final V value;

  public KeyValuePair(K aKey, V aValue) {
    key = aKey;
    value = aValue;
  }

  public V getValue() {
    return value;
  }
}
