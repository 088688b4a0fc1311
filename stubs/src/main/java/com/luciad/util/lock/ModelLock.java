// Stand-in for the host toolkit's model locks: one reentrant read/write lock per model object.
package com.luciad.util.lock;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class ModelLock {
  private static final Map<Object, ReentrantReadWriteLock> LOCKS = new WeakHashMap<>();

  private ModelLock() {
  }

  private static synchronized ReentrantReadWriteLock lockOf(Object aModel) {
    return LOCKS.computeIfAbsent(aModel, k -> new ReentrantReadWriteLock());
  }

  public static LockHandle readLock(Object aModel) {
    if (aModel == null) {
      return () -> { };
    }
    ReentrantReadWriteLock.ReadLock lock = lockOf(aModel).readLock();
    lock.lock();
    return lock::unlock;
  }

  public static void readUnlock(Object aModel) {
    if (aModel != null) {
      lockOf(aModel).readLock().unlock();
    }
  }
}
