// Stand-in for the host toolkit's lock handle.
package com.luciad.util.b;

public interface c extends AutoCloseable {
  @Override
  void close();
}
