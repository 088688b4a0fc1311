// Stand-in for the host toolkit's filter: tells whether an object matches.
package com.luciad.util;

public interface Filter<T> {
  boolean matches(T aObject);
}
