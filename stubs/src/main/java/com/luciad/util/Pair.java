// Stand-in for the host toolkit's pair (another name of the key-value pair).
package com.luciad.util;

public class Pair<K, V> extends KeyValuePair<K, V> {
  public Pair(K aKey, V aValue) {
    super(aKey, aValue);
  }
}
