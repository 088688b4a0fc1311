package com.luciad.util.lock;

// Stand-in for the host toolkit's lock handle: closing it releases the lock.
public interface LockHandle extends AutoCloseable {
  @Override
  void close();
}
