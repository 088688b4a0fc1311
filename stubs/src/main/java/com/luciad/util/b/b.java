// Stand-in for the host toolkit's model lock.
package com.luciad.util.b;

public final class b {
  private b() {
  }

  public static c mi(Object aModel) {
    synchronized (aModel) {
      return () -> {
      };
    }
  }
}
