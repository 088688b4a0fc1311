// Stand-in for the host toolkit's lock helpers: the views here paint on one thread, so locking does nothing.
package com.luciad.util.concurrent;

public final class TLcdLockUtil {
  private TLcdLockUtil() {
  }

  public static void readLock(Object aObject) {
  }

  public static void readUnlock(Object aObject) {
  }
}
