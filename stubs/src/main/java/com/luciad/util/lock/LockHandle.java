// Stand-in for the host toolkit's lock handle: closing it releases the lock.
package com.luciad.util.lock;

public interface LockHandle extends AutoCloseable {
  @Override
  void close();
}
